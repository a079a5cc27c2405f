/*
 * Closes the confirm activity when run. CreditFangConfirmResultListener passes it to the dialog it
 * shows for replies that are neither success nor "401".
 */
package com.bridetor.hebei.ui.creditLoan;

import com.bridetor.hebei.util.Callback;

final class ConfirmFinishCallback implements Callback {
	final CreditFangConfirmResultListener resultListener;

	ConfirmFinishCallback(
			CreditFangConfirmResultListener confirmResultListener) {
		this.resultListener = confirmResultListener;
	}

	@Override
	public final void run() {
		this.resultListener.activity.finish();// 结束activity
	}
}
