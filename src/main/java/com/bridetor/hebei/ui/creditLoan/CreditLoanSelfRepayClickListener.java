/*
 * Starts action 41 on the credit loan menu. Repeat taps are ignored through
 * AppUtils.isDoubleClick, and pendingTitle is stored on the activity before startAction runs.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class CreditLoanSelfRepayClickListener implements View.OnClickListener {
	final ActivityCreditLoan activity;

	CreditLoanSelfRepayClickListener(ActivityCreditLoan activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (!AppUtils.isDoubleClick()) {
			this.activity.pendingTitle = "自助还款";
			this.activity.startAction(41);
		}
	}
}
