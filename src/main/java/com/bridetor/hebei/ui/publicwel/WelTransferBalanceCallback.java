package com.bridetor.hebei.ui.publicwel;

import android.graphics.Color;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.net.callback.BalanceCallback;
import com.bridetor.hebei.net.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

final class WelTransferBalanceCallback 
	implements BalanceCallback {

	WelTransferBalanceCallback(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	@Override
	public final void onBalanceResult(BalanceResponse resp) {
		AppUtils.cancelProgress();
		
		if (resp.returnCode.equals(RequestManager.zeroPassword)) {
			String str = AppUtils.padDecimal(resp.balance);
			transfer.remainView.setTextColor(Color.BLACK);
			transfer.remainView.setText(AppUtils.formatMoneyWithComma(str)+
					"元");
			ActivityWelTransfer.balanceText = resp.balance;
			AppUtils.dialogShown = false;
		} else {
			AppUtils.showErrorDialog(
					transfer.context,
						resp.returnCode,
							"提示",
							resp.errorMessage);
		}
	}

	final ActivityWelTransfer transfer;
}
