/*
 * Shows the balance reply on ActivityWelTransfer. When msgProCd equals
 * RequestManager.zeroPassword, the balance is padded by AppUtils.padDecimal, comma-formatted,
 * given the 元 suffix and shown in black. Any other code shows the error dialog.
 */
package com.bridetor.hebei.ui.publicwel;

import android.graphics.Color;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

final class WelTransferBalanceCallback 
	implements BalanceCallback {

	WelTransferBalanceCallback(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	@Override
	public final void onResponse(BalanceResponse resp) {
		AppUtils.cancelProgress();
		
		if (resp.msgProCd.equals(RequestManager.zeroPassword)) {
			String balance = AppUtils.padDecimal(resp.bal);
			transfer.remainView.setTextColor(Color.BLACK);
			transfer.remainView.setText(AppUtils.formatMoneyWithComma(balance)+
					"元");
			// Stores the raw bal, not the padded and formatted text shown above.
			ActivityWelTransfer.balanceText = resp.bal;
			AppUtils.dialogShown = false;
		} else {
			AppUtils.showErrorDialog(
					transfer.context,
						resp.msgProCd,
							"提示",
							resp.msgDesc);
		}
	}

	final ActivityWelTransfer transfer;
}
