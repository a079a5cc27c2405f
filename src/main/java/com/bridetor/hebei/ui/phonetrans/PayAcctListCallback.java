/*
 * Receives the pay-account list requested by ActivityPhoneTransfer and opens ActivityInnerSearch
 * with it. After the progress dialog closes, a success code flattens each account into indexed
 * keys such as acct0 and acctTypNm0 plus length, adds flag_transfer 51, and starts the search
 * screen with request code 10. Any other code shows the server message in a dialog.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

final class PayAcctListCallback implements
		com.bridetor.hebei.model.listener.AccountListCallback {

	final ActivityPhoneTransfer owner;

	PayAcctListCallback(ActivityPhoneTransfer activity) {
		owner = activity;
	}

	@Override
	public final void onResponse(AccountListResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundleForList = new Bundle();
			AccountInfo accounts[] = response.accounts;
			// A null account array still opens the search screen, with flag_transfer set but no
			// length key.
			if (accounts != null) {
				for (int i = 0; i < accounts.length; i++) {
					bundleForList.putString((new StringBuilder("acct"))
							.append(i).toString(), accounts[i].acct);
					bundleForList.putString((new StringBuilder("acctTypNm"))
							.append(i).toString(), accounts[i].acctTypNm);
					bundleForList.putString((new StringBuilder("acctStat"))
							.append(i).toString(), accounts[i].acctStat);
					bundleForList.putString((new StringBuilder("openBrchNm"))
							.append(i).toString(), accounts[i].openBrchNm);
					bundleForList.putString((new StringBuilder("acctTyp"))
							.append(i).toString(), accounts[i].acctTyp);
				}

				bundleForList.putInt("length", accounts.length);
			}
			// flag_transfer is set whether or not any accounts came back.
			bundleForList.putInt("flag_transfer", 51);
			intent.putExtras(bundleForList);
			intent.setClass(owner.context, ActivityInnerSearch.class);
			owner.startActivityForResult(intent, 10);
		} else {
			AppUtils.showErrorDialog(owner.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}
}
