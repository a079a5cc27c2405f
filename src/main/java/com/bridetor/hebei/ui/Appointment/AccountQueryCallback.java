/*
 * Handles the reply to an account list query made for ActivityWithdrawQueryFirst. It hides the
 * progress indicator, and when msgProCd equals RequestManager.zeroPassword it copies the returned
 * accounts into a Bundle and starts ActivityInnerSearch for a result with request code 1. Any
 * other code is shown in a dialog with the reply's msgDesc.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

/**
 * 账号查询回调
 */
final class AccountQueryCallback implements AccountListCallback {
	final ActivityWithdrawQueryFirst activity;

	AccountQueryCallback(ActivityWithdrawQueryFirst activityWithdrawQueryFirst) {
		this.activity = activityWithdrawQueryFirst;
	}

	@Override
	public final void onResponse(AccountListResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			AccountInfo[] accounts = response.accounts;
			// A null account array adds no per-account keys and no "length" entry, so only
			// "flag_transfer" is sent.
			if (accounts != null) {
				for (int j = 0; j < accounts.length; j++) {

					// Each key carries the array index as a suffix, so two accounts give acct0,
					// acct1, acctTypNm0, acctTypNm1 and so on.
					bundle.putString("acct" + j, accounts[j].acct);
					bundle.putString("acctTypNm" + j, accounts[j].acctTypNm);
					bundle.putString("acctStat" + j, accounts[j].acctStat);
					bundle.putString("openBrchNm" + j, accounts[j].openBrchNm);
					bundle.putString("acctTyp" + j, accounts[j].acctTyp);// 账户类型
				}
				bundle.putInt("length", accounts.length);
			}
			bundle.putInt("flag_transfer", 9);
			intent.putExtras(bundle);
			intent.setClass(this.activity.context, ActivityInnerSearch.class);
			this.activity.startActivityForResult(intent, 1);
		} else {
			AppUtils.showDialogWithBack(this.activity.context, response.msgProCd, "提示", response.msgDesc);
		}
	}
}
