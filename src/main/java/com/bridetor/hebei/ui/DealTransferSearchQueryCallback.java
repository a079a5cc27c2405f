/*
 * Handles the account list reply for the transfer search screen. On success, it flattens the
 * accounts into one Bundle with indexed keys (acct0, acctTypNm0 and so on for each account), adds
 * flag_transfer 3, and opens ActivityInnerSearch for a result with request code 10. On failure it
 * shows an error dialog.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

final class DealTransferSearchQueryCallback implements AccountListCallback {
	final DealTransferSearch search;

	DealTransferSearchQueryCallback(DealTransferSearch search) {
		this.search = search;
	}

	@Override
	public final void onResponse(AccountListResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			AccountInfo[] accounts = response.accounts;
			if (null != accounts) {
				for (int i = 0; i < accounts.length; i++) {
					bundle.putString("acct" + i, accounts[i].acct);
					bundle.putString("acctTypNm" + i, accounts[i].acctTypNm);
					bundle.putString("acctStat" + i, accounts[i].acctStat);
					bundle.putString("openBrchNm" + i, accounts[i].openBrchNm);
					bundle.putString("acctTyp" + i, accounts[i].acctTyp);
				}
				// length is set only when accounts is non-null. A null list therefore sends no
				// length key at all.
				bundle.putInt("length", accounts.length);
			}
			bundle.putInt("flag_transfer", 3);
			intent.putExtras(bundle);
			intent.setClass(search.context, ActivityInnerSearch.class);
			search.startActivityForResult(intent, 10);
		} else {
			AppUtils.showErrorDialog(search.context, response.msgProCd,
					"提示", response.msgDesc);
		}
	}
}
