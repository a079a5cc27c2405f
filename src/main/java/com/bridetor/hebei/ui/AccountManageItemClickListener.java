/*
 * Opens ManageRemoveAccount for the tapped account. It passes the account number, the type name
 * and the trimmed branch name under the keys acct, acctTypNm and acctOrg, and starts the screen
 * for a result with request code 10.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 这个类实现了OnItemClickListener 接口。
 * 实现的接口为onItemClick()，当账户列表上的项目被选中时调用。
 * 它把所选项目对应的账户信息从ActivityAccountManage传递到ManageRemoveAccount。
 */

final class AccountManageItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityAccountManage manage;

	AccountManageItemClickListener(ActivityAccountManage controller) {
		this.manage = controller;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    	 Bundle bundle = new Bundle();

    	 // position indexes the three parallel arrays on ActivityAccountManage, the same ones the
    	 // list adapter draws its rows from.
    	 bundle.putString("acct",manage.accountNumbers[position]);
    	 bundle.putString("acctTypNm",manage.accountTypes[position]);
    	 bundle.putString("acctOrg",manage.openBranchNames[position].trim());
    	 
    	 Intent intent = new Intent(manage.listContext, ManageRemoveAccount.class);
    	 intent.putExtras(bundle);
    	 manage.startActivityForResult(intent, 10);
	}

}
