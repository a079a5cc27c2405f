/*
 * Asks ActivityWithdrawFirst to query its accounts on each tap that AppUtils.isDoubleClick does
 * not flag as a repeat.
 */
package com.bridetor.hebei.ui.Appointment;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class WithdrawAccountSelectClickListener implements View.OnClickListener {
	final ActivityWithdrawFirst activity;

	WithdrawAccountSelectClickListener(ActivityWithdrawFirst activityWithdrawFirst) {
		this.activity = activityWithdrawFirst;
	}

	@Override
	public final void onClick(View view) {
		if (!AppUtils.isDoubleClick()) {
			this.activity.queryAccounts();
		}
	}
}
