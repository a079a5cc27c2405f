/*
 * Routes a notify-transfer reply by its code. Success opens the result screen with balances from
 * the reply's extra fields plus the page's account and amount. Code 800005 opens the timeout
 * screen, and 401 shows a dialog on the current page. Every other code opens the failure screen
 * with the reply's description.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class RegulaNotifyResponseCallback implements ResponseListener {

	final ActivityFinancialRegulaNotifyCheckSubmit checkPage;

	RegulaNotifyResponseCallback(ActivityFinancialRegulaNotifyCheckSubmit checkPage) {
		this.checkPage = checkPage;
	}

	@Override
	public final void onResponse(Response response) {
		// The progress dialog is closed first, so no branch leaves it open.
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			intent.setClass(checkPage.context,
					ActivityFinancialRegulaNotifyOk.class);
			Bundle bundle = new Bundle();
			// extraFields values are cast to String. A missing key puts null into the bundle,
			// while a value that is not a String throws ClassCastException.
			bundle.putString("noticeAcctAvaBal",
					(String) response.extraFields.get("noticeAcctAvaBal"));
			bundle.putString("curAcctAvlBal",
					(String) response.extraFields.get("curAcctAvlBal"));
			bundle.putString("transIntrstAmt",
					(String) response.extraFields.get("transIntrstAmt"));
			bundle.putString("payacct", checkPage.noticeAcct);
			bundle.putString("money", checkPage.transAmount);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent, 1);
		} else if (response.msgProCd.equals("800005")) {
			Intent intent = new Intent(checkPage.context,
					ActivityTransTimeOut.class);
			Bundle bundle = new Bundle();
			// This flow sends 7 in timeout_msg and fail_msg, where TransferResponseCallback sends
			// 4. Each outcome also uses its own request code: 1 for success, 3 for timeout, 2 for
			// failure.
			bundle.putInt("timeout_msg", 7);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent, 3);
		}

		else if (response.msgProCd.equals("401")) {
			AppUtils.showErrorDialog(checkPage.context, response.msgProCd, "提示",
					response.msgDesc);
		} else {
			Intent intent = new Intent(checkPage.context,
					ActivityInnerTransferFail.class);
			Bundle bundle = new Bundle();
			bundle.putString("failmsg", response.msgDesc);
			bundle.putInt("fail_msg", 7);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent, 2);
		}

	}
}
