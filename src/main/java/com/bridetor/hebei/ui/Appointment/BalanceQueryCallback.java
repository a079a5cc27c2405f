package com.bridetor.hebei.ui.Appointment;

import android.graphics.Color;

import com.bridetor.hebei.service.callback.BalanceCallback;
import com.bridetor.hebei.service.response.BalanceResponse;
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
	public final void onBalanceResult(BalanceResponse response)
	{
		AppUtils.cancelProgress();
		if(response.returnCode.equals(RequestManager.successCode))
		{
			String balance = response.balance;

			firstActivity.remainView.setTextColor(Color.BLACK);
			firstActivity.remainView
					.setText(AppUtils.formatMoneyWithComma(balance) + "元");

			ActivityWithdrawFirst.balanceLabel = response.balance;// 实际返回的余额
			AppUtils.dialogShown = false;
		}
		else
		{
			com.bridetor.hebei.util.AppUtils.showErrorDialog(firstActivity.context, response.returnCode, "提示",response.message);
		}
	}
}
