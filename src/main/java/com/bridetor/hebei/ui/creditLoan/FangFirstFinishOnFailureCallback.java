/*
 * Finishes ActivityArgCreditFangFirst when run. It is attached to the dialog shown for reply codes
 * other than success and "401".
 */
package com.bridetor.hebei.ui.creditLoan;

import com.bridetor.hebei.util.Callback;

final class FangFirstFinishOnFailureCallback implements Callback {
	final FangFirstQueryResponseListener owner;

	FangFirstFinishOnFailureCallback(
			FangFirstQueryResponseListener listener) {
		this.owner = listener;
	}

	@Override
	public final void run() {
		this.owner.activity.finish();
	}
}
