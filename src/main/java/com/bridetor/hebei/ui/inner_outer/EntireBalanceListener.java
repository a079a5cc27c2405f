/*
 * Shows the available balance returned for ActivityFinancialCurrentEntire, formatted with commas
 * and the 元 suffix. It keeps the raw avlBal in the static availableBalance, which
 * EntireSubmitClick compares against; any other msgProCd only shows an error dialog.
 */
package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * 网络请求部分
 * 
 */
final class EntireBalanceListener implements BalanceCallback {
	final ActivityFinancialCurrentEntire activity;

	EntireBalanceListener(ActivityFinancialCurrentEntire activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(BalanceResponse response) {
		// 取消转圈圈
		AppUtils.cancelProgress();

		// 请求余额返回信息
		if (response.msgProCd.equals(RequestManager.zeroPassword)) { // 服务器返回正常
			final String balance = response.avlBal;
			activity.balanceView.setTextColor(0xFF000000); // 黑色字体
			activity.balanceView.setText(AppUtils.formatMoneyWithComma(balance)
					+ "元");
			// Stored unformatted so EntireSubmitClick can parse it with Double.parseDouble;
			// because it is static, every instance shares it.
			ActivityFinancialCurrentEntire.availableBalance = response.avlBal;
			AppUtils.dialogShown = false;
		} else {
			AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}
}
