/*
 * Routes a transfer reply for the partial-check page by code. Success opens the success screen,
 * 800005 the timeout screen, and 401 an error dialog in place. Any other code opens the failure
 * screen with the reply's description.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.response.TransferResponse;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class TransferResponseCallback implements TransferCallback {

	final ActivityFinancialCurrentpartialCheck checkPage;

	TransferResponseCallback(ActivityFinancialCurrentpartialCheck checkPage) {
		this.checkPage = checkPage;
	}

	@Override
	public final void onResponse(TransferResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent=new Intent();
			intent.setClass(checkPage.context, ActivityInnerTransferOK.class);
			Bundle bundle=new Bundle();
			// The success screen receives the account and amount as shown on the check page, not
			// values taken from the reply.
			bundle.putString("payCardAcctNb", checkPage.payAcctView.getText().toString());
			bundle.putString("transAmt", checkPage.amountView.getText().toString());
			bundle.putInt("success_msg", 1);
			intent.putExtras(bundle);
			// Request codes differ per outcome (1 success, 3 timeout, 2 failure), so results from
			// the three screens can be told apart.
			checkPage.startActivityForResult(intent,1);
		
		}else if(response.msgProCd.equals("800005"))
		{
			Intent intent=new Intent(checkPage.context, ActivityTransTimeOut.class);
			Bundle bundle=new Bundle();
			// This flow sends 4 in timeout_msg and fail_msg, where RegulaNotifyResponseCallback
			// sends 7.
			bundle.putInt("timeout_msg", 4);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent,3);
		}
		
		else if (response.msgProCd.equals("401")) {
			AppUtils.showErrorDialog(checkPage.context, response.msgProCd, "提示", response.msgDesc);
		} 
		else 
		{
			Intent intent=new Intent(checkPage.context, ActivityInnerTransferFail.class);
			Bundle bundle=new Bundle();
			bundle.putString("failmsg", response.msgDesc);
			bundle.putInt("fail_msg", 4);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent,2);
		}

	}
}
