/*
 * Handles the sub-account response requested by BankResponseRouter.queryAccountDetail. On the
 * success code it writes the parent account number and each SubAccountInfo's fields into indexed
 * Bundle keys. It then starts the result screen with request code 10 from the router's Context,
 * which must be an Activity. Any other code shows an error dialog with the response code and
 * description.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.SubAccountInfo;
import com.bridetor.hebei.model.listener.RegisterListener;
import com.bridetor.hebei.model.response.ResponseTransactionList;
import com.bridetor.hebei.ui.ActivityChildMsg;

final class ChildMsgHandler implements RegisterListener {
	final BankResponseRouter router;

	ChildMsgHandler(BankResponseRouter router) {
		this.router = router;
	}

	@Override
	public final void onResponse(ResponseTransactionList res) {
		AppUtils.cancelProgress();
		if (res.msgProCd.equals(RequestManager.zeroPassword)) {

				Intent present = new Intent();
				// Sub-account i fills keys such as acctKind, bal and avlBal suffixed with i. For
				// example, with three entries length is 3 and the keys run from bal0 to bal2.
				SubAccountInfo[] infos = res.subAccounts;
				AppUtils.logDebug("infos" + infos.length);
				Bundle bundle = new Bundle();
				bundle.putString("balAcct", BankResponseRouter.accountNo);
				for (int i = 0; i < infos.length; i++) {
					bundle.putString("acctKind" + i,
							infos[i].acctKind);
					bundle.putString("openDt" + i,
							infos[i].openDt);
					bundle.putString("dueDt" + i, infos[i].dueDt);
					bundle.putString("bal" + i, infos[i].bal);
					bundle.putString("sonAccountNumber" + i,
							infos[i].sonAccountNumber);
					bundle.putString("acctStt" + i, infos[i].acctStt);
					bundle.putString("avlBal" + i, infos[i].avlBal);
					bundle.putString("acctRate" + i, infos[i].acctRate);
				}
				bundle.putInt("length", infos.length);
				// A screen class is set only when the caller passed ActivityChildMsg to
				// queryAccountDetail.
				if (BankResponseRouter.activityClass == ActivityChildMsg.class) {
					present.setClass(BankResponseRouter.appContext, ActivityChildMsg.class);
				} 
				present.putExtras(bundle);
				((Activity) BankResponseRouter.appContext).startActivityForResult(
						present, 10);
		} else {
			AppUtils.showErrorDialog(
					BankResponseRouter.appContext, res.msgProCd,  "提示", res.msgDesc);
		}
	}
};
