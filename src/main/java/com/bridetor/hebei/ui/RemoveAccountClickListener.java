package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.model.request.AccountDeleteRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了View.OnClickListener 接口。
 * 实现的接口为onClick()，当用户按下删除下挂账户页面的提交按钮时调用。
 * 它收集所需的信息并向服务器发送删除账户的请求。 
 */

final class RemoveAccountClickListener implements View.OnClickListener {
	final ManageRemoveAccount owner;

	RemoveAccountClickListener(ManageRemoveAccount owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Repeated taps are dropped, so one press sends only one delete request.
		if(AppUtils.isDoubleClick()){
			return;
		}
		AppUtils.showProgress(owner);
		AccountDeleteRequest req = new AccountDeleteRequest();
		// The account number comes from owner.numText at tap time; the reply goes to
		// owner.deleteListener.
		req.accountNo = owner.numText.getText().toString();
		// 提交请求
		TaskDispatcher.getInstance().deleteAccount(req, owner.deleteListener);
	}
}
