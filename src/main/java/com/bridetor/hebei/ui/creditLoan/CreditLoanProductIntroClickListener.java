/*
 * Opens the product introduction page, ActivityProductIntroduce, with no extras; its business and
 * farm tabs are switched by the two tab listeners.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

final class CreditLoanProductIntroClickListener implements View.OnClickListener {
	final ActivityCreditLoan activity;

	CreditLoanProductIntroClickListener(ActivityCreditLoan activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startPage(activity.context, ActivityProductIntroduce.class,
				null);
	}
}
