/*
 * Acts on the parsed version-check reply for the splash activity. If the code equals
 * RequestManager.zeroPassword, the code branches on versionStatus. A status of 0 continues
 * startup, 1 offers an optional update with confirm and cancel buttons, and 2 shows a
 * forced-update dialog with only a confirm button. Both dialogs are non-cancelable, so a button
 * must be pressed. Any other code shows the server's message.
 */
package com.bridetor.hebei.ui;

import android.app.AlertDialog;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.StartupCallback;
import com.bridetor.hebei.model.response.VersionResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * 版本检查回调
 *
 */
final class VersionCheckCallback implements StartupCallback {
	
	final ActivityLogo activity;
	
	VersionCheckCallback(ActivityLogo act) {
		this.activity = act;
	}
	
	@Override
	public final void onVersionResult(VersionResponse response) {
    	if(response.messageCode.equals(RequestManager.zeroPassword)) {
    		//交易成功
    		System.out.println("verStt--"+response.versionStatus);
    		// A status other than 0, 1 or 2 matches no branch, so nothing happens and startup is
    		// not continued from here.
    		if(response.versionStatus.equals("0")) {
    			//最新版
    			activity.scheduleNextStep();
    		} else if(response.versionStatus.equals("1")) {
    			//应该更新版本
    			new AlertDialog.Builder(activity)
				.setTitle("提示")
				.setMessage("有"+response.version+"版本,是否要更新版本！")
				.setCancelable(false)
				.setPositiveButton("确定",new UpdateConfirmListener(this,response))
				.setNegativeButton("取消",new UpdateCancelListener(this))
				.show();
    		} else if(response.versionStatus.equals("2")) {
    			//必须更新版本
    			new AlertDialog.Builder(activity)
				.setTitle("提示")
	        	.setMessage("有"+response.version+"版本,必须强制更新！")
	        	.setCancelable(false)
	        	.setPositiveButton("确定",new ForceUpdateListener(this,response))
	        	.show();
    		}
    		
    	} else {
    		//交易失败
    		AppUtils.showDialogWithBack(ActivityLogo.currentActivity, "提示", response.msgDesc);
    	}
	}
}
