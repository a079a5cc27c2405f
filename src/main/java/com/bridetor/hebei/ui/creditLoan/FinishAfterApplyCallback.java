/*
 * Finishes the application form once the success dialog is acknowledged. It reaches the activity
 * through the response listener and then the submit listener that created that response listener.
 */
package com.bridetor.hebei.ui.creditLoan;

import com.bridetor.hebei.util.Callback;

final class FinishAfterApplyCallback implements Callback {
	final CreditLoanApplyResponseListener responseListener;

	FinishAfterApplyCallback(
			CreditLoanApplyResponseListener responseListener) {
		this.responseListener = responseListener;
	}

	@Override
	public final void run() {
		this.responseListener.submitListener.activity.finish();
	}
}
