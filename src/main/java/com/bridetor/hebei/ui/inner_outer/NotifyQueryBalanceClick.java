/*
 * Requests the balance of the account in selectedAcctView through TaskDispatcher, with the reply
 * going to the activity's queryCallback. If the view still shows the 请选择转出账户 placeholder, a dialog
 * is shown instead.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

final class NotifyQueryBalanceClick implements View.OnClickListener {
	final ActivityFinancialCurrentNotify activity;

	NotifyQueryBalanceClick(ActivityFinancialCurrentNotify activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		if (this.activity.selectedAcctView.getText().toString()
				.equals("请选择转出账户")) {
			AppUtils.showDialogWithBack(this.activity.context, "提示",
					"请选择转出账号");
			return;
		} else {
			// Shown before dispatch so the response handler has a progress indicator to cancel.
			AppUtils.showProgress(this.activity);
			AccountQueryRequest request = new AccountQueryRequest();
			request.acctNo = this.activity.selectedAcctView.getText()
					.toString();
			request.queryType = "";
			TaskDispatcher dispatcher = TaskDispatcher.getInstance();
			dispatcher.execute(request, this.activity.queryCallback);
		}

	}
}
