/*
 * Turns a successful account list reply into bundle extras and opens ActivityInnerSearch with
 * request code 1. When picking a payee, it drops the selected pay account from the list. The pick
 * returns to ActivitySameNameTransfer as result code 1333.
 */
package com.bridetor.hebei.ui.SameName;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

import java.util.Vector;

/*
 * TransferAccountListListener 本类监听账户查询的响应类
 * */
final class TransferAccountListListener implements AccountListCallback {

	// 转账录入界面对象
	final ActivitySameNameTransfer transferActivity;

	TransferAccountListListener(ActivitySameNameTransfer activity) {
		transferActivity = activity;
	}

	@Override
	public final void onResponse(AccountListResponse response) {
		AppUtils.cancelProgress();
		// 根据返回码进行校验
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			// 查询到账户后打开账户选择界面
			Intent i = new Intent();
			Bundle bl = new Bundle();
			AccountInfo[] accounts = response.accounts;
			// Exactly one account means there is nothing to transfer to, so only a message is
			// shown; an empty array falls through and opens the list with length 0.
			if (accounts.length == 1) {
				AppUtils.showMessageDialog(transferActivity.activityContext, "您没有下挂其他账户，请先下挂");
			} else {
				bl.putInt("flag_transfer", 5);
				// 选择收款账户时，从列表中去掉已选的付款账户
				if (transferActivity.selectMode == 1 && !ActivitySameNameTransfer.selectedPayAcct.equals("请选择付款账户")) {
					// Example: accounts [A, B, C] with selectedPayAcct B become [A, C], with
					// length 2. Only the first match is removed, and with selectMode 0 the full
					// list is kept.
					Vector<AccountInfo> vector = new Vector<AccountInfo>();
					for (int i1 = 0; i1 < accounts.length; i1++) {
						vector.addElement(accounts[i1]);
					}
					for (int i1 = 0; i1 < accounts.length; i1++) {
						if (accounts[i1].acct.equals(ActivitySameNameTransfer.selectedPayAcct)) {
							vector.removeElementAt(i1);
							break;
						}
					}
					accounts = new AccountInfo[vector.size()];
					vector.copyInto(accounts);
				}
				// Keys are numbered from 0 in the filtered order, so the indices have no gaps
				// after a removal.
				for (int i2 = 0; i2 < accounts.length; i2++) {
					bl.putString("acct" + i2, accounts[i2].acct);
					bl.putString("acctTypNm" + i2, accounts[i2].acctTypNm);
					bl.putString("acctStat" + i2, accounts[i2].acctStat);
					bl.putString("openBrchNm" + i2, accounts[i2].openBrchNm);
					bl.putString("acctTyp" + i2, accounts[i2].acctTyp);
				}
				bl.putInt("length", accounts.length);
				i.putExtras(bl);
				i.setClass(transferActivity.activityContext,ActivityInnerSearch.class);
				transferActivity.startActivityForResult(i, 1);
			}
		} else {
			// 查询账号失败
			AppUtils.showErrorDialog(transferActivity.activityContext,
					response.msgProCd, "提示", response.msgDesc);
		}

	}
}
