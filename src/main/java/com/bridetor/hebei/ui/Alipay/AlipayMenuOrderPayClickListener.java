/*
 * Opens the order-payment screen from the Alipay menu, ignoring taps that isDoubleClick flags. The
 * screen is started for result with request code 10, so the menu can react when it returns.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class AlipayMenuOrderPayClickListener implements View.OnClickListener {
	final ActivityAlipayFirstMenu menuActivity;

	AlipayMenuOrderPayClickListener(ActivityAlipayFirstMenu activity) {
		menuActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
            return;
        }
		
		Intent intent = new Intent(menuActivity.context, ActivityAlipayOrderPay.class);
		menuActivity.startActivityForResult(intent, 10);
	}
}
