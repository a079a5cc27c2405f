/*
 * Posted to the UI thread once per countdown step. It keeps the button disabled and shows the
 * remaining seconds, so 42 becomes 42秒, with black text on the btn_false background.
 */
package com.bridetor.hebei.util;

import android.graphics.Color;
import android.widget.Button;

import com.bridetor.hebei.R;

final class CountdownTickRunnable implements Runnable {
	final CountdownRunnable countdown;
	private final Button button;
	private final int secondsLeft;

	CountdownTickRunnable(CountdownRunnable countdown, Button button, int secondsLeft) {
		this.countdown = countdown;
		this.button = button;
		this.secondsLeft = secondsLeft;
	}

	@Override
	public final void run() {
		button.setEnabled(false);
		button.setText(String.valueOf(secondsLeft) + "秒");
		button.setTextColor(Color.BLACK);
		button.setBackgroundResource(R.drawable.btn_false);
	}
}
