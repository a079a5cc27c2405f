/*
 * Runs off the UI thread and drives the SMS button countdown. The counter goes from 60 to 0,
 * posting a tick for 60 down to 1 and a reset at 0, with a 998 ms sleep after each post. As a
 * result, the reset arrives after 60 sleeps, about 59.9 seconds.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.widget.Button;

final class CountdownRunnable implements Runnable {
	final SmsCodeClickListener clickListener;
	private final Activity activity;
	private final Button button;

	CountdownRunnable(SmsCodeClickListener clickListener, Activity activity, Button button) {
		this.clickListener = clickListener;
		this.activity = activity;
		this.button = button;
	}

	@Override
	public final void run() {
		int counter = 60;
		// Views are changed only through runOnUiThread because this loop runs on a background
		// thread.
		while (counter >= 0) {
			if (counter == 0) {
				activity.runOnUiThread(new ResetButtonRunnable(this, button));
			} else {
				activity.runOnUiThread(new CountdownTickRunnable(this, button, counter));
			}
			counter--;
			try {
				Thread.sleep(998L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
