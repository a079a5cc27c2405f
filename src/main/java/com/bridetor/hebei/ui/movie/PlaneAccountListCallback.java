package com.bridetor.hebei.ui.movie;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

/** 付款账户列表应答: 交给 ActivityInnerSearch 选择, 选中后以 1333 "search_acct" 返回 */
final class PlaneAccountListCallback implements AccountListCallback {
	final ActivityPlaneFirst activity;

	PlaneAccountListCallback(ActivityPlaneFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(AccountListResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Bundle bundle = new Bundle();
			AccountInfo[] accounts = response.accounts;
			int length = accounts == null ? 0 : accounts.length;
			for (int i = 0; i < length; i++) {
				bundle.putString("acct" + i, accounts[i].acct);
				bundle.putString("acctTypNm" + i, accounts[i].acctTypNm);
				bundle.putString("acctStat" + i, accounts[i].acctStat);
				bundle.putString("openBrchNm" + i, accounts[i].openBrchNm);
				bundle.putString("acctTyp" + i, accounts[i].acctTyp);
			}
			bundle.putInt("length", length);
			Intent intent = new Intent();
			intent.putExtras(bundle);
			intent.setClass(activity.context, ActivityInnerSearch.class);
			activity.startActivityForResult(intent, 10);
		} else {
			AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}
}
