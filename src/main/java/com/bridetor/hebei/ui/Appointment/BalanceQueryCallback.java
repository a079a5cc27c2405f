/*
 * Handles the balance reply for ActivityWithdrawFirst: it dismisses the progress dialog, and on
 * success writes the formatted balance into remainView and the raw balance into the static
 * balanceLabel; otherwise it shows the server's error.
 */
package com.bridetor.hebei.ui.Appointment;

import android.graphics.Color;

import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

final class BalanceQueryCallback implements BalanceCallback
{
	final ActivityWithdrawFirst firstActivity;

	BalanceQueryCallback(ActivityWithdrawFirst firstActivity)
	{
		this.firstActivity = firstActivity;
	}
	@Override
	public final void onResponse(BalanceResponse response)
	{
		AppUtils.cancelProgress();
		// Success is when msgProCd equals RequestManager.zeroPassword; any other code goes to the
		// error dialog with the server text.
		if(response.msgProCd.equals(RequestManager.zeroPassword))
		{
			String balance = response.bal;

			firstActivity.remainView.setTextColor(Color.BLACK);
			firstActivity.remainView
					.setText(AppUtils.formatMoneyWithComma(balance) + "元");

			// Replaces the placeholder; ActivityWithdrawFirst.onActivityResult restores it when a
			// different account is picked.
			ActivityWithdrawFirst.balanceLabel = response.bal;// 实际返回的余额
			AppUtils.dialogShown = false;
		}
		else
		{
			com.bridetor.hebei.util.AppUtils.showErrorDialog(firstActivity.context, response.msgProCd, "提示",response.msgDesc);
		}
	}
}
