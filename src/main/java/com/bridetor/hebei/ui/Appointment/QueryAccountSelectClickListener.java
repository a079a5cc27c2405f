/*
 * Starts the account query of ActivityWithdrawQueryFirst only while the shared static
 * AppUtils.dialogShown flag is false.
 */
package com.bridetor.hebei.ui.Appointment;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * 单击实现账户选择<br>
 * 实现账户选择逻辑
 */
final class QueryAccountSelectClickListener implements View.OnClickListener {
	final ActivityWithdrawQueryFirst activity;

	QueryAccountSelectClickListener(ActivityWithdrawQueryFirst activityWithdrawQueryFirst) {
		this.activity = activityWithdrawQueryFirst;
	}

	@Override
	public final void onClick(View view) {
		if (!AppUtils.dialogShown) {
			// The flag is set before the query, so further taps do nothing until other code clears
			// it.
			AppUtils.dialogShown = true;
			this.activity.queryAccounts();
		}
	}
}
