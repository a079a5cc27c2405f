/*
 * Opens the credit loan menu, ActivityCreditLoan, from the first credit loan screen for a result.
 * Its request code 11 differs from the 10 used for the account list, so the two returns can be
 * told apart.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.Intent;
import android.view.View;

final class OpenCreditLoanClickListener implements View.OnClickListener {
	final ActivityCreditLoanFirst activity;

	OpenCreditLoanClickListener(ActivityCreditLoanFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context,
				ActivityCreditLoan.class);
		this.activity.startActivityForResult(intent, 11);
	}
}
