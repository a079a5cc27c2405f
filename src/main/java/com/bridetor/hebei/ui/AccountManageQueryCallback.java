/*
 * Receives the account list reply for ActivityAccountManageFirst. On a success code it flattens
 * each account into index-suffixed bundle keys and opens ActivityAccountLossList for a result with
 * request code 10. On any other code it shows the server's code and description in an error
 * dialog.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.ui.Loss.ActivityAccountLossList;
import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了AccountListCallback接口。
 * 实现的接口为onResponse()，当查询账户列表的请求返回 AccountListResponse 时调用
 */

final class AccountManageQueryCallback implements AccountListCallback {
	final ActivityAccountManageFirst owner;
	
	AccountManageQueryCallback(ActivityAccountManageFirst owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResponse(AccountListResponse accountList)
	{
		// The progress dialog is closed before the branch, so it goes away on success and on error
		// alike.
		AppUtils.cancelProgress();
		if (accountList.msgProCd.equals(RequestManager.zeroPassword)){
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			AccountInfo[] accounts = accountList.accounts;
			if (accounts != null) {
				// Keys carry the index as a suffix: two accounts give acct0 and acct1, and length
				// holds 2. With a null array, neither the keys nor length are written.
				for (int i = 0; i < accounts.length; i ++) {
					bundle.putString("acct" + i, accounts[i].acct);
					bundle.putString("acctTypNm" + i, accounts[i].acctTypNm);
					bundle.putString("acctStat" + i, accounts[i].acctStat);
					bundle.putString("openBrchNm" + i, accounts[i].openBrchNm);
					bundle.putString("acctTyp" + i, accounts[i].acctTyp);

				}
				bundle.putInt("length", accounts.length);
			}
			
			intent.putExtras(bundle);
			//跳转到账户挂失解挂失列表
			intent.setClass(owner.context,ActivityAccountLossList.class);
			owner.startActivityForResult(intent,10);
		} else{
			AppUtils.showErrorDialog(owner.context, accountList.msgProCd, "提示", accountList.msgDesc);
		}
	}

}
