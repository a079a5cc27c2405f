/*
 * Handles the reply to a delete from ManageRemoveAccount. The progress dialog is closed first. A
 * success code then brings a toast and a fresh account list query answered to owner.queryCallback,
 * while any other code shows the server's message in an error dialog.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.model.listener.AccountDeleteListener;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.response.ResponseAccountDelete;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了AccountDeleteListener接口，是删除下挂账户请求的回调。
 * 实现的接口为onResponse()，当服务器返回 ResponseAccountDelete 时调用。
 * 删除成功后提示用户并重新查询下挂账户；失败时弹出错误提示。
 */

final class RemoveAccountDeleteCallback implements AccountDeleteListener {
	final ManageRemoveAccount owner;

	RemoveAccountDeleteCallback(ManageRemoveAccount owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResponse(ResponseAccountDelete response) {
		// Closed before branching, because RemoveAccountClickListener opened it before sending the
		// delete.
		AppUtils.cancelProgress();
		if(response.msgProCd.equals(RequestManager.zeroPassword)){
			AppUtils.showToast(owner.context, "删除下挂账户成功");
			//删除成功后，再次查询下挂账户信息
			AccountListRequest req = new AccountListRequest();
			// queryFlag is sent as the string "false"; the refreshed list goes to
			// owner.queryCallback.
			req.queryFlag = "false";
			
			TaskDispatcher.getInstance().queryAccounts(req, owner.queryCallback);
		}else{
			AppUtils.showErrorDialog(owner.context, response.msgProCd, "提示", response.msgDesc);
		}
	}

}
