/*
 * Handles the reply to the application sent by CreditLoanApplySubmitListener. After progress is
 * hidden, a success code shows the server message with a callback that closes the form. Any other
 * code shows an error dialog and leaves the form and its entries in place.
 */
package com.bridetor.hebei.ui.creditLoan;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class CreditLoanApplyResponseListener implements
		ResponseListener {
	final CreditLoanApplySubmitListener submitListener;

	CreditLoanApplyResponseListener(
			CreditLoanApplySubmitListener listener) {
		this.submitListener = listener;
	}

	@Override
	public final void onResponse(Response response) {
		AppUtils.cancelProgress();

		if (response.msgProCd.equals(RequestManager.zeroPassword))
			AppUtils.showConfirmDialog(this.submitListener.activity.context,
					response.msgDesc, new FinishAfterApplyCallback(this));
		else
			AppUtils.showErrorDialog(this.submitListener.activity.context,
					response.msgProCd, "提示", response.msgDesc);
	}
}
