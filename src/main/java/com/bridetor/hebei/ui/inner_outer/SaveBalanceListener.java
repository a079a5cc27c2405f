package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.protocol.callback.BalanceCallback;
import com.bridetor.hebei.protocol.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

final class SaveBalanceListener implements BalanceCallback {

	final ActivityFinancialCurrentSave activity;

	SaveBalanceListener(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	// 请求余额处理方法
	@Override
	public final void onBalanceReceived(BalanceResponse response) {
		// 取消转圈圈
		AppUtils.cancelProgress();
		// 请求余额返回信息
		if (response.code.equals(RequestManager.zeroPassword)) { // 服务器返回正常

			// On success the formatted balance is shown, and the raw string is kept in the static
			// balanceQueryLabel of ActivityFinancialCurrentSave. dialogShown is reset only on
			// success.
			final String balance = response.balance;
			activity.balanceView.setTextColor(0xFF000000); // 黑色
			activity.balanceView.setText(AppUtils.formatMoneyWithComma(balance)
					+ "元");
			ActivityFinancialCurrentSave.balanceQueryLabel = response.balance;
			AppUtils.dialogShown = false;
		} else {
			AppUtils.showErrorDialog(activity.context, response.code, "提示",
					response.message);
		}
	}

}
