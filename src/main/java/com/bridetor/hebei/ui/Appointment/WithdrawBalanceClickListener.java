/*
 * Sends a balance query, with an empty queryType, for the account shown in payAcctView. The query
 * goes through submitAccountQuery, and the reply reaches the activity's balanceCallback.
 */
package com.bridetor.hebei.ui.Appointment;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

final class WithdrawBalanceClickListener implements View.OnClickListener {
	final ActivityWithdrawFirst activity;

	WithdrawBalanceClickListener(ActivityWithdrawFirst activityWithdrawFirst) {
		this.activity = activityWithdrawFirst;
	}

	@Override
	public final void onClick(View view) {
		if (!AppUtils.isDoubleClick()) {
			String payAcct = this.activity.payAcctView.getText().toString();

			// The prompt text means no account was picked. An empty field is not caught here and
			// is sent as it is.
			if (!payAcct.equals("请选择预约账户")) {
				AppUtils.showProgress(this.activity);
				AccountQueryRequest request = new AccountQueryRequest();
				request.acctNo = this.activity.payAcctView.getText().toString();
				request.queryType = "";
				TaskDispatcher.getInstance().submitAccountQuery(request, this.activity.balanceCallback);
			} else {
				AppUtils.showDialogWithBack(this.activity.context, "提示", "请选择账号");
			}
		}
	}
}
