/*
 * Handles the balance query reply for the entry screen. On success it shows the balance, stores it
 * in the static balanceQueryLabel and clears AppUtils.dialogShown; otherwise it shows the error
 * dialog.
 */
package com.bridetor.hebei.ui.SameName;

import android.graphics.Color;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

/*
 * TransferBalanceListener 本类监听余额查询的响应类
 * */
final class TransferBalanceListener implements BalanceCallback {

	// 转账录入界面对象
	final ActivitySameNameTransfer transferActivity;

	TransferBalanceListener(ActivitySameNameTransfer activity) {
		transferActivity = activity;
	}

	@Override
	public final void onResponse(BalanceResponse response) {
		AppUtils.cancelProgress();
		// 根据返回码进行校验
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			// 获取账户余额
			String balance = response.bal;

			// 更新界面，将余额信息显示到界面上
			transferActivity.remainText.setTextColor(Color.BLACK);
			// The displayed text gets comma formatting and 元, while balanceQueryLabel below keeps
			// the raw bal string.
			transferActivity.remainText.setText(AppUtils.formatMoneyWithComma(balance)
					+ "元");

			// 记录下最后一次查询的余额
			ActivitySameNameTransfer.balanceQueryLabel = response.bal;

			// 标识不再处于查询中
			AppUtils.dialogShown = false;

		} else {
			AppUtils.showErrorDialog(transferActivity.activityContext,
					response.msgProCd, "提示", response.msgDesc);
		}
	}
}
