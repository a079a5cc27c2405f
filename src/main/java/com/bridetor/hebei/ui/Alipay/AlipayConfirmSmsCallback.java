/*
 * Handles the reply to an SMS-code request on the Alipay confirm screen. On success it shows a
 * toast and stores the returned seqNb on the activity, and on any other code it shows the server's
 * error in a dialog.
 */
package com.bridetor.hebei.ui.Alipay;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.util.AppUtils;

final class AlipayConfirmSmsCallback implements SmsCodeCallback {
    final ActivityAlipayConfirm confirmActivity;

    AlipayConfirmSmsCallback(final ActivityAlipayConfirm activity) {
      confirmActivity = activity;
    }

    @Override
	public final void onResponse(TransferInnerConfirmResponse response) {
      AppUtils.cancelProgress();

      if (response.msgProCd.equals(RequestManager.zeroPassword)) {
    	  AppUtils.showToast(confirmActivity.context, "短信验证码获取成功");
    	  // Keeps the sequence number on the activity, so the later confirmTransfer step can tie
    	  // the transfer to this SMS code.
    	  confirmActivity.seqNb = response.seqNb;
      } else {
			AppUtils.showErrorDialog(confirmActivity.context, response.msgProCd,
					"提示", response.msgDesc);
      }
    }
  }
