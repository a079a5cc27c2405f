/*
 * Ends ManageRemoveAccount with the refreshed account list. On success each account's number, type
 * name, status, branch name and type code are written under index-suffixed keys plus length,
 * returned with result code 13, and the screen finishes. On error a dialog is shown and the screen
 * stays open.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了AccountListCallback接口。
 * 实现的接口为onResponse()，当查询账户列表的请求返回 AccountListResponse 时调用，
 * 成功时把账户列表作为结果返回并关闭界面。
 */
final class RemoveAccountQueryCallback implements AccountListCallback {
	final ManageRemoveAccount owner ;
	RemoveAccountQueryCallback(ManageRemoveAccount controller) {
		this.owner = controller;
	}
	

	@Override
	public void onResponse(AccountListResponse response) {
		if (response.msgProCd.equals(RequestManager.zeroPassword)){
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			AccountInfo[] accounts = response.accounts;
			// A null accounts array returns an empty bundle without length. For example, three
			// accounts give acct0 through acct2 and length 3.
			if (accounts != null) {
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
			owner.setResult(13, intent);
			owner.finish();
		} else{
			AppUtils.showErrorDialog(owner.context, response.msgProCd, "提示", response.msgDesc);
		}
	}

}
