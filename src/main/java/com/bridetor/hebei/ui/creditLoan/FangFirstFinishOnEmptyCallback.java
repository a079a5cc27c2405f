/*
 * Finishes ActivityArgCreditFangFirst when run. FangFirstQueryResponseListener attaches it to the
 * dialog in its inner no-records branch.
 */
package com.bridetor.hebei.ui.creditLoan;

import com.bridetor.hebei.util.Callback;

final class FangFirstFinishOnEmptyCallback implements Callback {
	final FangFirstQueryResponseListener owner;

	FangFirstFinishOnEmptyCallback(
			FangFirstQueryResponseListener listener) {
		this.owner = listener;
	}

	@Override
	public final void run() {
		this.owner.activity.finish();
	}
}
