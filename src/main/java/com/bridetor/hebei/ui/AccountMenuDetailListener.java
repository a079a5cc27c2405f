/*
 * Requests the details of the typed account. After the repeat-tap check it shows progress, fills
 * an AccountQueryRequest with the account number and an empty query type, and dispatches it with
 * the activity's callback.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

final class AccountMenuDetailListener implements View.OnClickListener {
	final ActivityAccountMenu activity;

	AccountMenuDetailListener(ActivityAccountMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			this.activity.numText.getText().toString();
			AppUtils.showProgress(this.activity.context);
			AccountQueryRequest request = new AccountQueryRequest();
			request.acctNo = this.activity.numText.getText().toString();
			request.queryType = "";
			TaskDispatcher.getInstance().queryAccount(request,
					this.activity.callback);
		}
	}
}
