/*
 * Handles the reply to the balance query sent by QueryBalanceClickListener: it shows a formatted
 * balance on the transfer screen or an error dialog.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.graphics.Color;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

final class BalanceQueryCallback implements BalanceCallback {

	final ActivityPhoneTransfer owner;

	BalanceQueryCallback(ActivityPhoneTransfer activity) {
		owner = activity;
	}

	@Override
	public final void onResponse(BalanceResponse response) {
		AppUtils.cancelProgress();
		// Success means msgProCd equals RequestManager.zeroPassword; the balance is padded with
		// padDecimal, comma-formatted and suffixed with the yuan sign.
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			String balance = response.bal;
			owner.remainView.setTextColor(Color.BLACK);
			owner.remainView
					.setText((new StringBuilder(String.valueOf(AppUtils
							.formatMoneyWithComma(AppUtils
									.padDecimal(balance))))).append(
							"元").toString());
			// The static balanceText keeps the raw balance, not the formatted text.
			ActivityPhoneTransfer.balanceText = response.bal;
			AppUtils.dialogShown = false;
		} else {
			AppUtils.showErrorDialog(owner.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}
}
