/*
 * Shows the account-management menu with account, gather and loss entries, each with its own click
 * listener. The loss entry and its companion view are removed when AppConfig.settings.lossEnabled
 * is false. The callback field holds an AccountManageQueryCallback built with this activity. A
 * child result of 11 closes this screen without setting a result of its own.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.AccountListCallback;

public class ActivityAccountManageFirst extends ActivityBase{

	LinearLayout acctLayout;
	LinearLayout gatherLayout;
	LinearLayout lossLayout;
	Context context=this;
	AccountListCallback callback=new AccountManageQueryCallback(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11){
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_manage_first);
		acctLayout=(LinearLayout)findViewById(R.id.acct_mag_menu_acct);
		gatherLayout=(LinearLayout)findViewById(R.id.acct_mag_menu_gather);
		lossLayout=(LinearLayout)findViewById(R.id.acct_mag_menu_loss);
		// Both the loss row and the view with id lossView are hidden, so no part of the entry
		// remains when loss handling is disabled.
		if(!AppConfig.settings.lossEnabled){
			lossLayout.setVisibility(View.GONE);
			findViewById(R.id.lossView).setVisibility(View.GONE);
		}
		acctLayout.setOnClickListener(new AccountManageFirstClickListener(this));
		gatherLayout.setOnClickListener(new AccountManageFirstGatherListener(this));
		lossLayout.setOnClickListener(new AccountManageFirstQueryListener(this));
	}

}
