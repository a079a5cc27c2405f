/*
 * Opens the credit loan application form, ActivityCreditLoanApply, from the credit loan menu
 * without passing any extras.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

final class CreditLoanApplyClickListener implements View.OnClickListener {
	final ActivityCreditLoan activity;

	CreditLoanApplyClickListener(ActivityCreditLoan activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startPage(activity.context, ActivityCreditLoanApply.class,
				null);
	}
}
