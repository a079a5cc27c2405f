package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;

/**
 * The class that implements the View.OnClickListener interface on the
 * ActivityAccountManageFirst page. Unless the click is a repeated one, it
 * hands ActivityAccountManage to BankResponseRouter.
 */

final class AccountManageFirstClickListener implements View.OnClickListener {
	final ActivityAccountManageFirst owner;

	AccountManageFirstClickListener(ActivityAccountManageFirst controller) {
		this.owner = controller;
	}

	@Override
	public void onClick(View v) {
		// A repeated tap returns before anything is sent, so one press makes only one
		// queryAccounts call.
		if(AppUtils.isDoubleClick()){
			   return ;
			  }
		BankResponseRouter.getInstance(owner.context).queryAccounts(4, ActivityAccountManage.class);	
	}

}
