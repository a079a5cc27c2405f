/*
 * Sends a transfer reply for the confirm screen to the same result screens as
 * PhoneTransferCallback, each started with request code 10. It marks success with success_msg 1
 * and sends no message to the timeout screen.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.response.TransferResponse;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class PhoneTransferConfirmCallback implements TransferCallback {

	final ActivityPhoneTransConfirm owner;

	PhoneTransferConfirmCallback(ActivityPhoneTransConfirm activity) {
		owner = activity;
	}

	@Override
	public final void onResponse(TransferResponse response) {
		AppUtils.cancelProgress();
		Intent tranIntent;
		Bundle saveState;
		// The forwarded values are view texts, so they carry the masking and formatting the
		// confirm screen already applied.
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			tranIntent = new Intent();
			tranIntent.setClass(owner.context, ActivityInnerTransferOK.class);
			saveState = new Bundle();
			saveState.putString("payCardAcctNb", owner.payAcctView.getText()
					.toString());
			saveState.putString("rcvCustNm", owner.recvNameView.getText()
					.toString());
			saveState.putString("rcvAcct", owner.recvAcctView.getText()
					.toString());
			saveState.putString("transAmt", owner.amountView.getText()
					.toString());
			saveState
					.putString("fee", owner.feeView.getText().toString());
			saveState.putInt("success_msg", 1);
			tranIntent.putExtras(saveState);
			owner.startActivityForResult(tranIntent, 10);
		} else if (response.msgProCd.equals("800005")) // 交易超时
		{
			tranIntent = new Intent(owner.context, ActivityTransTimeOut.class);
			saveState = new Bundle();
			saveState.putInt("timeout_msg", 11);
			tranIntent.putExtras(saveState);
			owner.startActivityForResult(tranIntent, 10);
		} else if (response.msgProCd.equals("401")) {
			AppUtils.showErrorDialog(owner.context, response.msgProCd, "提示",
					response.msgDesc);
		} else {
			// Every other code leads to the failure screen, carrying msgDesc.
			tranIntent = new Intent(owner.context,
					ActivityInnerTransferFail.class);
			saveState = new Bundle();
			saveState.putString("failmsg", response.msgDesc);
			saveState.putInt("fail_msg", 11);
			tranIntent.putExtras(saveState);
			owner.startActivityForResult(tranIntent, 10);
		}
	}
}
