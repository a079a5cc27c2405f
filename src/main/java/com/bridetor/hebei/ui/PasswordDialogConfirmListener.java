/*
 * Confirm handler for the share-inquiry password dialog. It copies the typed password onto the
 * login activity, closes the dialog and calls initCustThread before checking the input. An empty
 * password, or one outside 6 to 12 characters, brings up a hint dialog. Otherwise progress is
 * shown and service MBS5000310 is sent with the password and paging values through TaskDispatcher
 * to subsAccountCallback.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

final class PasswordDialogConfirmListener implements DialogInterface.OnClickListener {
	
	final MainMenuItemClickListener owner;
	
	PasswordDialogConfirmListener(MainMenuItemClickListener owner) {
		this.owner = owner;
	}
	
	/** 
	* 输入密码对话框中的 查询 按钮的处理Click功能 
	* 查询股金账户信息
	*/         
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.activity.subsPassword = owner.activity.subsPasswordEdit.getText().toString();
		dialog.cancel();
		// This runs before the checks below, so it happens even when the password is then
		// rejected.
		owner.activity.initCustThread();
		if(AppUtils.isEmpty(owner.activity.subsPassword)) {
			//密码为空时
			AppUtils.showDialogWithBack(owner.activity.context, "提示", "请输入密码");
		} else {
			// Both bounds are inclusive: 6 and 12 characters pass, while 5 or 13 fail.
			if(owner.activity.subsPassword.length()>=6 && owner.activity.subsPassword.length()<=12) {
				AppUtils.showProgress(owner.activity.context);
				String[][] params = new String[4][2];
				params[0][0] = "serviceType";
				params[0][1] = "MBS5000310";
				params[1][0] = "passwd";
				params[1][1] = owner.activity.subsPassword;
				// The start position is always 1 and the page size comes from subsPageSize.
				params[2][0] = "turnPageBgnPos";
				params[2][1] = "1";
				params[3][0] = "turnPageShowQnt";
				params[3][1] = String.valueOf(owner.activity.subsPageSize);
				ServiceRequest request = new ServiceRequest(params);
				TaskDispatcher.getInstance().execute(request, owner.activity.subsAccountCallback);
			} else {
				AppUtils.showDialogWithBack(owner.activity.context, "提示", "密码长度为6-12位");
			}
		}        			
	}
}
