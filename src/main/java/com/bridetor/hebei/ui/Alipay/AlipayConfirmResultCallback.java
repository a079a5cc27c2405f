/*
 * Handles the server's answer to an Alipay transfer confirmation and routes the user to a result
 * screen. The progress indicator is cleared first. Then msgProCd picks the outcome: the success
 * code opens the success page, "800005" opens the timeout page, and "401" only shows an error
 * dialog. Any other code opens the failure page with the server's message. Each page is started
 * for result with request code 10.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.response.TransferResponse;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class AlipayConfirmResultCallback implements TransferCallback {
    final ActivityAlipayConfirm confirmActivity;

    AlipayConfirmResultCallback(final ActivityAlipayConfirm activity) {
      confirmActivity = activity;
    }

    @Override
	public final void onResponse(TransferResponse response) {
      // Cleared before branching, so the spinner goes away on every outcome, including the
      // dialog-only "401" case.
      AppUtils.cancelProgress();

      // Success is a msgProCd equal to RequestManager.zeroPassword, the same test the other
      // callbacks in this package use.
      if (response.msgProCd.equals(RequestManager.zeroPassword)) {
		Intent intent = new Intent();
		  intent.setClass(confirmActivity.context, ActivityInnerTransferOK.class);

		  Bundle b = new Bundle();

		  // The paying account and amount are read from the confirmation screen's views, not from
		  // the response, so they show exactly what the user confirmed.
		  b.putString("payCardAcctNb", confirmActivity.payAcctView.getText().toString());
		  b.putString("transAmt", confirmActivity.transAmtView.getText().toString());
		  b.putInt("success_msg", 1);

		  intent.putExtras(b);
		confirmActivity.startActivityForResult(intent, 10);
      } else if (response.msgProCd.equals("800005")) {
		  Intent intent = new Intent(confirmActivity.context, ActivityTransTimeOut.class);
		  Bundle b = new Bundle();
		  b.putInt("timeout_msg", 1);
		  intent.putExtras(b);
		  confirmActivity.startActivityForResult(intent, 10);
      } else if(response.msgProCd.equals("401")) {
          AppUtils.showErrorDialog(confirmActivity.context, response.msgProCd,
                  "提示", response.msgDesc);
      } else {
          Intent intent = new Intent(confirmActivity.context, ActivityInnerTransferFail.class);
          Bundle b = new Bundle();
          b.putString("failmsg", response.msgDesc);
          b.putInt("fail_msg", 1);
          intent.putExtras(b);
          confirmActivity.startActivityForResult(intent, 10);
      }
    }
  }
