/*
 * Handles the SMS-code reply on the order-payment screen. On success it opens the shared confirm
 * screen for result, passing the returned sequence number and fee together with the account,
 * amount and payment mode taken from this screen.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.ui.ActivityInnerConfirm;
import com.bridetor.hebei.util.AppUtils;

final class AlipayOrderPaySmsCallback implements SmsCodeCallback {
    final ActivityAlipayOrderPay orderPayActivity;

    AlipayOrderPaySmsCallback(final ActivityAlipayOrderPay activity) {
      orderPayActivity = activity;
    }

    @Override
	public final void onResponse(TransferInnerConfirmResponse response) {
      AppUtils.cancelProgress();

      // The toast and the navigation happen together, so the confirm screen opens only once an SMS
      // code has really been sent.
      if (response.msgProCd.equals(RequestManager.zeroPassword)) {
    	  AppUtils.showToast(orderPayActivity.context, "短信验证码获取成功");
    	  Intent intent = new Intent(orderPayActivity.context, ActivityInnerConfirm.class);

    	  Bundle b = new Bundle();
    	  // seqNb and fee come from the server reply, while the fields below come from this
    	  // screen's current views.
    	  b.putString("seqNb", response.seqNb);
    	  b.putString("fee", response.fee);
    	  b.putString("payCardAcctNb", orderPayActivity.payNumView.getText().toString());
    	  b.putString("transAmt", orderPayActivity.transferMoneyInput.getText().toString());
    	  // payMode is passed on under the key isSavePyeAcct, so ActivityInnerConfirm must read it
    	  // by that key.
    	  b.putString("isSavePyeAcct", orderPayActivity.payMode);

    	  intent.putExtras(b);
    	  orderPayActivity.startActivityForResult(intent, 10);
      } else {
        AppUtils.showErrorDialog(orderPayActivity.context, response.msgProCd,
          "提示", response.msgDesc);
      }
    }
  }
