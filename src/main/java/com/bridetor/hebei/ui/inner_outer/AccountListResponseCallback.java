package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.protocol.AccountInfo;
import com.bridetor.hebei.protocol.callback.AccountListCallback;
import com.bridetor.hebei.protocol.response.AccountListResponse;
import com.bridetor.hebei.util.AppUtils;

final class AccountListResponseCallback implements AccountListCallback {

	final ActivityFinancialNotify notifyPage;

	AccountListResponseCallback(ActivityFinancialNotify notifyPage) {
		this.notifyPage = notifyPage;
	}

	@Override
	public final void onAccountListResult(AccountListResponse alr) {
		AppUtils.cancelProgress();
		if (alr.returnCode.equals(RequestManager.zeroPassword)) {
			Intent intent=new Intent();
			Bundle bundle=new Bundle();
			AccountInfo[] accounts=alr.accounts;					
			if(accounts!=null)
			{
				for(int s=0;s<accounts.length;s++)
				{
					bundle.putString("acct"+s, accounts[s].accountNumber);
					bundle.putString("acctTypNm"+s, accounts[s].accountTypeName);
					bundle.putString("acctStat"+s, accounts[s].accountStatus);
					bundle.putString("openBrchNm"+s, accounts[s].openBranchName);
					bundle.putString("acctTyp"+s, accounts[s].accountType);
				}
				bundle.putInt("length", accounts.length);
			}
			intent.putExtras(bundle);
			intent.setClass(notifyPage.context, ActivityInnerouterAccountList.class);
			notifyPage.startActivityForResult(intent,1);

		} else {
			AppUtils.showErrorDialog(notifyPage.context, alr.returnCode, "提示", alr.message);
		}
	}
}
