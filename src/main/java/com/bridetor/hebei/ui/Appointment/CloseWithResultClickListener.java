/*
 * Closes ActivitywithdrawOK with result code 11 when its button is tapped, ignoring taps that
 * AppUtils.isDoubleClick reports as repeated.
 */
package com.bridetor.hebei.ui.Appointment;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class CloseWithResultClickListener implements View.OnClickListener {
	final ActivitywithdrawOK activity;

	CloseWithResultClickListener(ActivitywithdrawOK activityWithdrawOK) {
		this.activity = activityWithdrawOK;
	}

	@Override
	public final void onClick(View view) {
		if (!AppUtils.isDoubleClick()) {
			this.activity.setResult(11);
			this.activity.finish();
		}
	}
}
