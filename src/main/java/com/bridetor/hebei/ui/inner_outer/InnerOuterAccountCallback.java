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
	public final void onResponse(AccountListResponse alr) {
		AppUtils.cancelProgress();
		if (alr.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			AccountInfo[] accounts = alr.accounts;
			if (accounts != null) {
				for (int s = 0; s < accounts.length; s++) {
					bundle.putString("acct" + s, accounts[s].acct);
					bundle.putString("acctTypNm" + s, accounts[s].acctTypNm);
					bundle.putString("acctStat" + s, accounts[s].acctStat);
					bundle.putString("openBrchNm" + s, accounts[s].openBrchNm);
					bundle.putString("acctTyp" + s, accounts[s].acctTyp);
				}
				bundle.putInt("length", accounts.length);
			}
			intent.putExtras(bundle);
			intent.setClass(menu.context, ActivityInnerouterAccountList.class);
			menu.startActivityForResult(intent, 1);
		} else {
			AppUtils.showErrorDialog(menu.context, alr.msgProCd, "提示", alr.msgDesc);
		}
	}
}
