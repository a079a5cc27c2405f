/*
 * Opens the add-account screen from the account management list, started for a result with request
 * code 10.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了View.OnClickListener 接口。
 * 实现的接口为onClick()，当添加下挂账户按钮在账户列表页面被按下时调用
 * 它转到添加下挂账户的界面 ActivityNewAccount。
 */

final class AccountManageAddClickListener implements View.OnClickListener {
	final ActivityAccountManage owner;

	AccountManageAddClickListener(ActivityAccountManage owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// A repeated tap that AppUtils.isDoubleClick catches is dropped, so the screen is not
		// opened a second time.
		if(AppUtils.isDoubleClick()){
			return;
		}
		Intent intent = new Intent(owner.context, ActivityNewAccount.class);
		owner.startActivityForResult(intent, 10);
	}

}
