/*
 * Turns a successful account-list reply into intent extras and opens ActivityInnerSearch for
 * ActivityWithdrawFirst; other replies show the server error.
 * ActivityWithdrawFirst.onActivityResult reads a pick under result code 1333 with search_acct.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

final class WithdrawAccountListCallback implements AccountListCallback
{
	final ActivityWithdrawFirst firstActivity;

	WithdrawAccountListCallback(ActivityWithdrawFirst firstActivity)
	{
		this.firstActivity = firstActivity;
	}

	@Override
	public final void onResponse(AccountListResponse response)
	{
		AppUtils.cancelProgress();
		if(response.msgProCd.equals(RequestManager.zeroPassword))
		{
			Intent intent=new Intent();
			Bundle bundle=new Bundle();
			// Accounts are flattened into indexed keys; two accounts give acct0, acct1,
			// acctTypNm0, acctTypNm1 and so on, plus length 2.
			AccountInfo[] infos = response.accounts;
			if(infos != null){
				for(int i=0; i < infos.length; i++){
					bundle.putString("acct"+i, infos[i].acct);
					bundle.putString("acctTypNm"+i, infos[i].acctTypNm);
					bundle.putString("acctStat"+i, infos[i].acctStat);
					bundle.putString( "openBrchNm"+i,infos[i].openBrchNm);
					bundle.putString( "acctTyp"+i,infos[i].acctTyp);
				}
				// length is written only when the list is non-null, so a null list leaves the key
				// absent.
				bundle.putInt("length", infos.length);
			}
			
			// flag_transfer 8 is passed to ActivityInnerSearch as is; the picker is started with
			// request code 1.
			bundle.putInt("flag_transfer", 8);
			intent.putExtras(bundle);
			intent.setClass(firstActivity.context, ActivityInnerSearch.class);
			firstActivity.startActivityForResult(intent, 1);
		}
		else
		{
			
			AppUtils.showErrorDialog(firstActivity.context, response.msgProCd, "提示",response.msgDesc);
			

		}
	}
}
