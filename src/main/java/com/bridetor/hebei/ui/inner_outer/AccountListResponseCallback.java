package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.util.AppUtils;

final class AccountListResponseCallback implements AccountListCallback {

	final ActivityFinancialNotify notifyPage;

	AccountListResponseCallback(ActivityFinancialNotify notifyPage) {
		this.notifyPage = notifyPage;
	}

	@Override
	public final void onResponse(AccountListResponse alr) {
		AppUtils.cancelProgress();
		if (alr.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent=new Intent();
			Bundle bundle=new Bundle();
			AccountInfo[] accounts=alr.accounts;					
			if(accounts!=null)
			{
				for(int s=0;s<accounts.length;s++)
				{
					bundle.putString("acct"+s, accounts[s].acct);
					bundle.putString("acctTypNm"+s, accounts[s].acctTypNm);
					bundle.putString("acctStat"+s, accounts[s].acctStat);
					bundle.putString("openBrchNm"+s, accounts[s].openBrchNm);
					bundle.putString("acctTyp"+s, accounts[s].acctTyp);
				}
				bundle.putInt("length", accounts.length);
			}
			intent.putExtras(bundle);
			intent.setClass(notifyPage.context, ActivityInnerouterAccountList.class);
			notifyPage.startActivityForResult(intent,1);

		} else {
			AppUtils.showErrorDialog(notifyPage.context, alr.msgProCd, "提示", alr.msgDesc);
		}
	}
}
