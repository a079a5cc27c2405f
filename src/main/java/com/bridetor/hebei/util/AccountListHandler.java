/*
 * Turns an account-list response into a launch of the screen that asked for it. On the success
 * code each AccountInfo is flattened into indexed Bundle keys and the screen is picked from
 * BankResponseRouter.activityClass. That screen is then started for result with request code 10,
 * and any other code shows an error dialog with the code and description.
 * BankResponseRouter.appContext must be an Activity, since it is cast before
 * startActivityForResult.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityAccountInquiry;
import com.bridetor.hebei.ui.ActivityAccountManage;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.ui.inner_outer.ActivityFinancialCurrentEntire;
import com.bridetor.hebei.ui.inner_outer.ActivityInnerouterAccountList;

final class AccountListHandler implements AccountListCallback {
	final BankResponseRouter router;

	AccountListHandler(BankResponseRouter router) {
		this.router = router;
	}

	@Override
	public final void onResponse(AccountListResponse mresAccts) {
		AppUtils.cancelProgress();
			if (mresAccts.msgProCd.equals(RequestManager.zeroPassword)) {
					Intent present = new Intent();
					Bundle bundle = new Bundle();
					// Account i is stored under keys suffixed with its index. For example, two
					// accounts give acct0, acct1, acctTypNm0, acctTypNm1 and so on, with length
					// set to 2 so the receiver knows how many to read.
					AccountInfo[] infos = mresAccts.accounts;
					if (infos != null) {
						for (int i = 0; i < infos.length; i++) {
							bundle.putString("acct" + i,
									infos[i].acct);
							bundle.putString("acctTypNm" + i,
									infos[i].acctTypNm);
							bundle.putString("acctStat" + i,
									infos[i].acctStat);
							bundle.putString("openBrchNm" + i,
									infos[i].openBrchNm);
							bundle.putString("acctTyp" + i,
									infos[i].acctTyp);
						}
						// length and flag_transfer are added only when the account array is
						// non-null; flag_transfer echoes the value passed to queryAccounts.
						bundle.putInt("length", infos.length);
						bundle.putInt("flag_transfer", BankResponseRouter.flagTransfer);
					}
					present.putExtras(bundle);
					// Three screens receive the result themselves, while
					// ActivityFinancialCurrentEntire is routed to ActivityInnerouterAccountList
					// instead.
					if (BankResponseRouter.activityClass == ActivityAccountInquiry.class) {
						present.setClass(BankResponseRouter.appContext,
								ActivityAccountInquiry.class);
					}else if (BankResponseRouter.activityClass == ActivityInnerSearch.class) {
						present.setClass(BankResponseRouter.appContext,
								ActivityInnerSearch.class);
					}else if (BankResponseRouter.activityClass == ActivityAccountManage.class) {
						present.setClass(BankResponseRouter.appContext,
								ActivityAccountManage.class);
					} else if (BankResponseRouter.activityClass == ActivityFinancialCurrentEntire.class) {
						present.setClass(BankResponseRouter.appContext, ActivityInnerouterAccountList.class);
					}				
					((Activity) BankResponseRouter.appContext).startActivityForResult(
							present, 10);
		} else {
			// The title is the fixed string 提示 (prompt); the code and description come from the
			// response.
			AppUtils.showErrorDialog(
					BankResponseRouter.appContext, mresAccts.msgProCd, "提示", mresAccts.msgDesc);
		}
	}
};
