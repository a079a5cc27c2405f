/*
 * Finishes ActivityArgCreditFangFirst when run. It is attached to the dialog shown when a success
 * reply has null or empty records.
 */
package com.bridetor.hebei.ui.creditLoan;

import com.bridetor.hebei.util.Callback;

final class FangFirstFinishOnErrorCallback implements Callback {
	final FangFirstQueryResponseListener owner;

	FangFirstFinishOnErrorCallback(
			FangFirstQueryResponseListener listener) {
		this.owner = listener;
	}

	@Override
	public final void run() {
		this.owner.activity.finish();
	}
}
