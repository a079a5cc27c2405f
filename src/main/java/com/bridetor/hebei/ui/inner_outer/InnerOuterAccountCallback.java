/*
 * Turns a successful account-list reply into a flat Bundle and opens
 * ActivityInnerouterAccountList. Each account's fields are stored under the field name plus its
 * index, such as acct0 and acct1, and the count is stored under length. The list screen's result
 * returns to ActivityInnerOuterlMenu under request code 1. Any other response code shows its
 * message in a dialog.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.util.AppUtils;

// Account list reply for ActivityInnerOuterlMenu: opens ActivityInnerouterAccountList
final class InnerOuterAccountCallback implements AccountListCallback {

	final ActivityInnerOuterlMenu menu;

	InnerOuterAccountCallback(ActivityInnerOuterlMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void onResponse(AccountListResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			AccountInfo[] accounts = response.accounts;
			// With a null account array, the Bundle gets no entries and no length key, but the
			// list screen still opens.
			if (accounts != null) {
				for (int i = 0; i < accounts.length; i++) {
					bundle.putString("acct" + i, accounts[i].acct);
					bundle.putString("acctTypNm" + i, accounts[i].acctTypNm);
					bundle.putString("acctStat" + i, accounts[i].acctStat);
					bundle.putString("openBrchNm" + i, accounts[i].openBrchNm);
					bundle.putString("acctTyp" + i, accounts[i].acctTyp);
				}
				bundle.putInt("length", accounts.length);
			}
			intent.putExtras(bundle);
			intent.setClass(menu.context, ActivityInnerouterAccountList.class);
			menu.startActivityForResult(intent, 1);
		} else {
			AppUtils.showErrorDialog(menu.context, response.msgProCd, "提示", response.msgDesc);
		}
	}
}
