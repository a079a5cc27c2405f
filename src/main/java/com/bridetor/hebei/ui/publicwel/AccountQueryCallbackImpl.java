/*
 * Handles the reply to an account list request for the transfer screen. It first hides the
 * progress indicator. On a success code it copies each returned account into numbered bundle keys
 * and opens ActivityInnerSearch for a result. Any other code shows the reply's code and message in
 * an error dialog.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

/**
 * 账户查询回调
 */
final class AccountQueryCallbackImpl implements AccountListCallback {
	final ActivityWelTransfer transfer;

	AccountQueryCallbackImpl(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	@Override
	public final void onResponse(AccountListResponse response) {
		AppUtils.cancelProgress();
		// Success means msgProCd equals RequestManager.zeroPassword; every other code goes to the
		// error dialog.
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			AccountInfo[] accounts = response.accounts;
			// When accounts is null, neither the per-account keys nor length are written, but the
			// screen still opens with only flag_transfer set.
			if (accounts != null) {
				for (int i = 0; i < accounts.length; i++) {
					// Keys take the array index as a suffix, so two accounts give acct0 and acct1,
					// and length tells the reader how many indexes to fetch.
					bundle.putString("acct" + i, accounts[i].acct);
					bundle.putString("acctTypNm" + i, accounts[i].acctTypNm);
					bundle.putString("acctStat" + i, accounts[i].acctStat);
					bundle.putString("openBrchNm" + i, accounts[i].openBrchNm);
					bundle.putString("acctTyp" + i, accounts[i].acctTyp);
				}
				bundle.putInt("length", accounts.length);
			}
			bundle.putInt("flag_transfer", 1);
			intent.putExtras(bundle);
			intent.setClass(transfer.context, ActivityInnerSearch.class);
			transfer.startActivityForResult(intent, 10);
		} else {
			AppUtils.showErrorDialog(transfer.context, response.msgProCd, "提示", response.msgDesc);
		}
	}

}
