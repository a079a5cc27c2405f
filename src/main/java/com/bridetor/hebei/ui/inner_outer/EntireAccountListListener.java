/*
 * Turns the account list reply for ActivityFinancialCurrentEntire into extras for
 * ActivityInnerouterAccountList and opens that screen for a result with request code 1. Any other
 * msgProCd shows an error dialog instead, and the progress indicator is cancelled before either
 * branch.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * 请求网络部分
 * 
 */
final class EntireAccountListListener implements AccountListCallback {
	final ActivityFinancialCurrentEntire activity;

	EntireAccountListListener(ActivityFinancialCurrentEntire activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(AccountListResponse response) {
		// 取消转圈圈
		AppUtils.cancelProgress();

		if (response.msgProCd.equals(RequestManager.zeroPassword)) { // 服务器返回正常
			final Intent intent = new Intent();
			final Bundle bundle = new Bundle();

			final AccountInfo[] accounts = response.accounts;
			if (accounts != null) {
				// Accounts are flattened into keys with an index suffix: two accounts give acct0,
				// acctTypNm0 and so on, then acct1 and so on, plus length 2. A null array element
				// would throw.
				for (int i = 0; i < accounts.length; i++) {
					bundle.putString("acct" + i, accounts[i].acct);
					bundle.putString("acctTypNm" + i,
							accounts[i].acctTypNm);
					bundle.putString("acctStat" + i, accounts[i].acctStat);
					bundle.putString("openBrchNm" + i, accounts[i].openBrchNm);
					bundle.putString("acctTyp" + i, accounts[i].acctTyp);
				}

				// length is written only when the array is non-null, so the reader must handle its
				// absence.
				bundle.putInt("length", accounts.length);
			}

			bundle.putInt("flag_transfer", 1);

			intent.putExtras(bundle);
			intent.setClass(activity.context,
					ActivityInnerouterAccountList.class);
			this.activity.startActivityForResult(intent, 1);

		} else {
			AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}

}
