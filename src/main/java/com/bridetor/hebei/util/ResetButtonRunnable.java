/*
 * Posted on the UI thread when the countdown reaches zero. It re-enables the button with the label
 * 获取验证码 (get verification code) and white text.
 */
package com.bridetor.hebei.util;

import android.graphics.Color;
import android.widget.Button;

final class ResetButtonRunnable implements Runnable {
	final CountdownRunnable countdown;
	private final Button button;

	ResetButtonRunnable(CountdownRunnable countdown, Button button) {
		this.countdown = countdown;
		this.button = button;
	}

	@Override
	public final void run() {
		button.setEnabled(true);
		button.setText("获取验证码");
		button.setTextColor(Color.WHITE);
	}
}
