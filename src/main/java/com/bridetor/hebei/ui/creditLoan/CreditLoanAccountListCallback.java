package com.bridetor.hebei.ui.creditLoan;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

/**
 * 账号列表应答: 打开 ActivityInnerSearch, flag_transfer 为 40/41/42
 */
final class CreditLoanAccountListCallback implements AccountListCallback {
	final ActivityCreditLoan activity;

	CreditLoanAccountListCallback(ActivityCreditLoan activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(AccountListResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Bundle bundle = new Bundle();
			if (response.accounts != null) {
				for (int i = 0; i < response.accounts.length; i++) {
					bundle.putString("acct" + i, response.accounts[i].acct);
					bundle.putString("acctTypNm" + i, response.accounts[i].acctTypNm);
					bundle.putString("acctStat" + i, response.accounts[i].acctStat);
					bundle.putString("openBrchNm" + i, response.accounts[i].openBrchNm);
					bundle.putString("acctTyp" + i, response.accounts[i].acctTyp);
				}
				bundle.putInt("length", response.accounts.length);
			}
			bundle.putInt("flag_transfer", activity.menuIndex);
			bundle.putString("menuTitle", activity.pendingTitle);
			Intent intent = new Intent(activity.context, ActivityInnerSearch.class);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 10);
		} else {
			AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
		}
	}
}
