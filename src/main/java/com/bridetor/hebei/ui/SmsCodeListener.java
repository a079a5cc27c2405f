/*
 * Handles the SMS code reply for ActivityOuterConfirm. On a success code it shows a message and
 * stores the reply's sequence number and fee on the screen; otherwise it shows an error dialog.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BannerListener;
import com.bridetor.hebei.model.response.ResponseTransferInnerStatus;
import com.bridetor.hebei.util.AppUtils;

final class SmsCodeListener implements BannerListener
{
  final ActivityOuterConfirm confirm;

  SmsCodeListener(ActivityOuterConfirm activityouterconfirm)
  {
    this.confirm = activityouterconfirm;
  }

	/**
	 * 获取短信验证码返回回调接口
	 * 
	 * @param response
	 *            获取短信验证码返回接口
	 */
  @Override
  public final void onResponse(ResponseTransferInnerStatus response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(RequestManager.zeroPassword)){
    	AppUtils.showMessageDialog(confirm.context, "短信验证码获取成功");
    	// seqNumber is what OuterConfirmClickListener later sends as the confirmation's seqNo.
    	confirm.seqNumber = response.seqNb;
    	confirm.feeText.setText(response.fee);
    }else{
    	AppUtils.showErrorDialog(confirm.context, response.msgProCd, "提示", response.msgDesc);
    }
  }
}
