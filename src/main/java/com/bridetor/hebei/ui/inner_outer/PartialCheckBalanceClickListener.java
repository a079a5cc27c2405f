/*
 * Queries the balance of the account shown on ActivityFinancialCurrentpartial, and the page's
 * queryCallback receives the reply.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

// Balance query of the partial page's pay account (shape of EntireQueryBalanceClick)
final class PartialCheckBalanceClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentpartial activity;

	PartialCheckBalanceClickListener(ActivityFinancialCurrentpartial activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		String acct = activity.payAcctView.getText().toString();
		// Blank text and both placeholder texts are rejected, so acctNo is only ever a non-blank
		// text other than the placeholders.
		if (AppUtils.isEmpty(acct) || acct.equals("请选择转出账户") || acct.equals("请选择付款账户")) {
			AppUtils.showDialogWithBack(activity.context, "提示", "请选择转出账号");
			return;
		}
		// The progress dialog is cancelable, so the back key can stop the waiting request.
		AppUtils.showProgress(activity);
		AccountQueryRequest request = new AccountQueryRequest();
		request.acctNo = acct;
		request.queryType = "";
		TaskDispatcher.getInstance().execute(request, activity.queryCallback);
	}
}
