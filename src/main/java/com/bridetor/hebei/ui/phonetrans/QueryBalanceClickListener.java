/*
 * Starts a balance query for the chosen paying account when the balance row is tapped; the reply
 * goes to BalanceQueryCallback.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

final class QueryBalanceClickListener implements View.OnClickListener {

	final ActivityPhoneTransfer owner;

	QueryBalanceClickListener(ActivityPhoneTransfer activity) {
		owner = activity;
	}

	@Override
	public final void onClick(View view) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		// If the account view still holds its first prompt, nothing has been chosen, so a dialog
		// asks for an account instead of querying.
		if (owner.payAcctView.getText().toString().equals("请选择付款账户")) {
			AppUtils.showDialogWithBack(owner.context, "提示", "请选择账号");
		} else {
			AppUtils.showProgress(owner.context);
			AccountQueryRequest accountRequest = new AccountQueryRequest();
			// The account number comes from the static selectedPayAcct rather than the view, which
			// shows it masked; queryType is left empty.
			accountRequest.acctNo = ActivityPhoneTransfer.selectedPayAcct;
			accountRequest.queryType = "";
			TaskDispatcher.getInstance().requestBalance(accountRequest,
					owner.balanceCallback);
		}
	}
}
