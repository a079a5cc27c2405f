/*
 * Routes the reply to the regular-entire submit to the next screen according to the response code,
 * after closing the progress dialog. On success, the account, balance and interest fields of the
 * reply and the page's own amount go to the success screen. Time-out and general failure open
 * their screens with marker 4, and code "401" only shows a dialog.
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

// 整存整取转活期 reply (MBS3000211): ActivityFinancialRegularEntireOk, or time-out / fail with code 4
final class CheckSubmitTransferCallback implements ResponseListener {

	final ActivityFinancialRegularEntireCheckSubmit submitPage;

	CheckSubmitTransferCallback(ActivityFinancialRegularEntireCheckSubmit submitPage) {
		this.submitPage = submitPage;
	}

	@Override
	public final void onResponse(Response response) {
		AppUtils.cancelProgress();
		// Success means a match with RequestManager.zeroPassword. The other codes are compared in
		// the order below, and any code that matches none of them falls through to the generic
		// failure screen.
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			intent.setClass(submitPage.context, ActivityFinancialRegularEntireOk.class);
			Bundle bundle = new Bundle();
			bundle.putString("curAcct", (String) response.extraFields.get("curAcct"));
			bundle.putString("curAcctAvlBal", (String) response.extraFields.get("curAcctAvlBal"));
			bundle.putString("transIntrstAmt", (String) response.extraFields.get("transIntrstAmt"));
			// The amount comes from the submitting page's own field, not from the reply.
			bundle.putString("money", submitPage.transferAmount);
			intent.putExtras(bundle);
			// Request codes 1, 3 and 2 tell the success, time-out and failure screens apart when
			// their results return to the page.
			submitPage.startActivityForResult(intent, 1);
		} else if (response.msgProCd.equals("800005")) {
			Intent intent = new Intent(submitPage.context, ActivityTransTimeOut.class);
			Bundle bundle = new Bundle();
			bundle.putInt("timeout_msg", 4);
			intent.putExtras(bundle);
			submitPage.startActivityForResult(intent, 3);
		} else if (response.msgProCd.equals("401")) {
			// Code "401" keeps the user on the page with a dialog instead of opening the failure
			// screen.
			AppUtils.showErrorDialog(submitPage.context, response.msgProCd, "提示", response.msgDesc);
		} else {
			Intent intent = new Intent(submitPage.context, ActivityInnerTransferFail.class);
			Bundle bundle = new Bundle();
			bundle.putString("failmsg", response.msgDesc);
			bundle.putInt("fail_msg", 4);
			intent.putExtras(bundle);
			submitPage.startActivityForResult(intent, 2);
		}
	}
}
