/*
 * Handles the nickname change reply for ActivityNickName. On a success code it stores the new name
 * in the shared AppUtils.nickName, shows a toast and finishes the screen; otherwise it shows an
 * error dialog.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.NickNameCallback;
import com.bridetor.hebei.model.response.NickNameResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * 修改昵称回调监听
 *
 */
final class NickNameListener implements NickNameCallback
{
  final ActivityNickName nickName;

  NickNameListener(ActivityNickName activitynickname)
  {
    this.nickName = activitynickname;
  }

	/**
	 * 修改昵称返回回调接口
	 * 
	 * @param response
	 *            修改昵称返回
	 */
  @Override
  public final void onResponse(NickNameResponse response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(RequestManager.zeroPassword)){
    	
    	// The stored name is read from newNameEdit when the reply arrives, not taken from the
    	// response.
    	AppUtils.nickName = nickName.newNameEdit.getText().toString();
    	AppUtils.showToast(nickName.context, "修改昵称成功");
    	nickName.finish();
    }
    else{
    	AppUtils.showErrorDialog(nickName.context, response.msgProCd, "提示", response.msgDesc);
    }
  }
}
