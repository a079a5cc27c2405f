/*
 * Handles a confirm-type reply for the confirm screen. On success it stores the returned seqNb,
 * which submitTransfer later sends, and shows the fee; otherwise it shows an error dialog.
 */
package com.bridetor.hebei.ui.phonetrans;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.util.AppUtils;

final class FeeQueryCallback implements SmsCodeCallback {

	final ActivityPhoneTransConfirm owner;

	FeeQueryCallback(ActivityPhoneTransConfirm activity) {
		owner = activity;
	}

	@Override
	public final void onResponse(TransferInnerConfirmResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			owner.seqNb = response.seqNb;
			// The fee is shown as returned, without the comma formatting and yuan sign that
			// onCreate applies.
			owner.feeView.setText(response.fee);
		} else {
			AppUtils.showErrorDialog(owner.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}
}
