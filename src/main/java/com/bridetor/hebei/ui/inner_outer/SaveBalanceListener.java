/*
 * Shows the balance returned for ActivityFinancialCurrentSave, formatted with commas and the 元
 * suffix, and stores it in the static balanceQueryLabel. Any other msgProCd leaves the display
 * alone and shows an error dialog.
 */
package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

final class SaveBalanceListener implements BalanceCallback {

	final ActivityFinancialCurrentSave activity;

	SaveBalanceListener(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	// 请求余额处理方法
	@Override
	public final void onResponse(BalanceResponse response) {
		// 取消转圈圈
		AppUtils.cancelProgress();
		// 请求余额返回信息
		if (response.msgProCd.equals(RequestManager.zeroPassword)) { // 服务器返回正常

			// Uses the reply's bal field, not the avlBal field that the Entire and Notify
			// listeners read.
			final String balance = response.bal;
			activity.balanceView.setTextColor(0xFF000000); // 黑色
			activity.balanceView.setText(AppUtils.formatMoneyWithComma(balance)
					+ "元");
			ActivityFinancialCurrentSave.balanceQueryLabel = response.bal;
			AppUtils.dialogShown = false;
		} else {
			AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}

}
