/*
 * Forwards each click to ActivityArgCreditFangConfirm.confirm(); apart from the activity reference
 * it holds no state.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final ActivityArgCreditFangConfirm activity;

	ConfirmClickListener(ActivityArgCreditFangConfirm activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.confirm();
	}
}
