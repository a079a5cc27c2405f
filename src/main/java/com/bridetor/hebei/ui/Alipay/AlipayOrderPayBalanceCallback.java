/*
 * Shows the balance of the selected account on the order-payment screen. On success the amount is
 * written in black and remembered in a static field, and on any other code the server's error is
 * shown.
 */
package com.bridetor.hebei.ui.Alipay;

import android.graphics.Color;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

final class AlipayOrderPayBalanceCallback implements BalanceCallback {

    final ActivityAlipayOrderPay orderPayActivity;

    AlipayOrderPayBalanceCallback(final ActivityAlipayOrderPay activity) {
      orderPayActivity = activity;
    }

    @Override
	public final void onResponse(BalanceResponse response) {
      AppUtils.cancelProgress();

      if (response.msgProCd.equals(RequestManager.zeroPassword)) {

    		String remainAmt = response.bal;

    		orderPayActivity.remainView.setTextColor(Color.BLACK);
            // The amount is padded with padDecimal before formatMoneyWithComma adds grouping, and
            // "元" is appended for display.
            orderPayActivity.remainView.setText(AppUtils.formatMoneyWithComma(AppUtils.padDecimal(remainAmt)) + "元");

            // The raw balance string goes into a static field, so it outlives this activity
            // instance and can be read by other code.
            ActivityAlipayOrderPay.remainHint = response.bal;
            // Clears the shared dialogShown flag that AppUtils keeps, but only on this success
            // path.
            AppUtils.dialogShown = false;
      } else {
        AppUtils.showErrorDialog(orderPayActivity.context, response.msgProCd,
          "提示", response.msgDesc);
      }
    }
  }
