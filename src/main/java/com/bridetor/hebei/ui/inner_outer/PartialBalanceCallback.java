/*
 * Shows the result of a balance query on the partial page. On success the value is formatted by
 * AppUtils.formatMoneyWithComma, suffixed with 元 and drawn in black, and the raw value is kept in
 * a static field of the activity. On failure the server's message appears in an error dialog.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.graphics.Color;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * The call back to handle account balance query result.
 */
final class PartialBalanceCallback implements BalanceCallback {
	final ActivityFinancialCurrentpartial owner;
	
	PartialBalanceCallback(ActivityFinancialCurrentpartial activity) {
		super();
		owner = activity;
	}
	
	@Override
	public final void onResponse(BalanceResponse response) {
		AppUtils.cancelProgress ();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			final String balance = response.bal;
			owner.balanceView.setTextColor(Color.BLACK);
			owner.balanceView.setText(AppUtils.formatMoneyWithComma(balance) + "元");
			// Being static, this value outlives the activity instance and is shared by every
			// instance.
			ActivityFinancialCurrentpartial.balanceQueryLabel = response.bal;
			// Clears the shared AppUtils dialog flag only after a successful query.
			AppUtils.dialogShown = false;
		} else {
			AppUtils.showErrorDialog (owner.context, response.msgProCd,
					"提示",
					response.msgDesc);
		}
	}
}
