/*
 * Shows the outcome of a transfer on its own screen. The success code starts
 * ActivityInnerTransferOK with the payer card account, receiving account, amount and fee. Any
 * other code starts ActivityInnerTransferFail with the response description under failmsg, so
 * failure is reported with a screen rather than a dialog.
 */
package com.bridetor.hebei.util;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.response.TransferResponse;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;

final class InnerTransferHandler implements TransferCallback {
	final BankResponseRouter router;

	InnerTransferHandler(BankResponseRouter router) {
		this.router = router;
	}

	@Override
	public final void onResponse(TransferResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
				Intent present = new Intent();
				present.setClass(BankResponseRouter.appContext,
						ActivityInnerTransferOK.class);
				Bundle bundle = new Bundle();
				bundle.putString("payCardAcctNb", response.payCardAcctNb);
				bundle.putString("rcvAcct", response.rcvAcct);
				bundle.putString("transAmt", response.transAmt);
				bundle.putString("fee", response.fee);
				present.putExtras(bundle);
				BankResponseRouter.appContext.startActivity(present);
			}  else {
				Intent present = new Intent(BankResponseRouter.appContext,
						ActivityInnerTransferFail.class);
				Bundle bundle = new Bundle();
				bundle.putString("failmsg", response.msgDesc);
				present.putExtras(bundle);
				BankResponseRouter.appContext.startActivity(present);
		}
	}
};
