/*
 * Starts action 42 on the credit loan menu. Repeat taps are ignored through
 * AppUtils.isDoubleClick, and pendingTitle is stored on the activity before startAction runs.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class CreditLoanQueryClickListener implements View.OnClickListener {
	final ActivityCreditLoan activity;

	CreditLoanQueryClickListener(ActivityCreditLoan activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (!AppUtils.isDoubleClick()) {
			this.activity.pendingTitle = "贷款查询";
			this.activity.startAction(42);
		}
	}
}
