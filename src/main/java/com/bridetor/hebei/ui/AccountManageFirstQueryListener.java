/*
 * Starts an account-list query on click. It shows a progress indicator, then asks the shared
 * TaskDispatcher for the list with queryFlag "false" and hands the reply to the owning activity's
 * callback.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.util.AppUtils;

final class AccountManageFirstQueryListener implements View.OnClickListener {
	final ActivityAccountManageFirst activity;

	AccountManageFirstQueryListener(ActivityAccountManageFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			AppUtils.showProgress(this.activity.context);
			AccountListRequest request = new AccountListRequest();
			// The Alipay order pay and signing forms send "true" for this same flag.
			request.queryFlag = "false";
			TaskDispatcher.getInstance().queryAccountList(request,
					this.activity.callback);
		}
	}
}
