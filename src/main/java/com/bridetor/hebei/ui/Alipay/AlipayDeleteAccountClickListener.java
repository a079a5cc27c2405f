/*
 * On a tap that is not a double click, this shows progress and sends an account list request with
 * queryFlag "true". The reply goes to the delete activity's accountListCallback.
 */
package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.util.AppUtils;

final class AlipayDeleteAccountClickListener implements View.OnClickListener {
	
	final ActivityAlipayDelete deleteActivity;

	AlipayDeleteAccountClickListener(ActivityAlipayDelete activity) {
		deleteActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
            return;
        }

		AppUtils.showProgress(deleteActivity.context);
		AccountListRequest request = new AccountListRequest();
		// The flag is the string "true", not a boolean.
		request.queryFlag = "true";
		TaskDispatcher.getInstance().sendRequest(request, deleteActivity.accountListCallback);
	}
}
