/*
 * Click handler on the inner-transfer screen that starts an account query for the account shown in
 * payNumView. Taps caught by AppUtils.isDoubleClick are dropped; otherwise the view's text decides
 * between a prompt and an AccountQueryRequest handed to TaskDispatcher, whose reply goes to the
 * activity's queryCallback.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

final class AccountBalanceQueryListener implements
        View.OnClickListener {
    final ActivityInnerTransfer transferActivity;

    AccountBalanceQueryListener(
            ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            String account = transferActivity.payNumView.getText().toString();
            // The placeholder text means no account was picked yet, so a dialog asks for one and
            // nothing is sent.
            if (account.equals("请选择付款账户")) {
                AppUtils.showDialogWithBack(transferActivity.hostContext,
                        "提示", "请选择账号");
            } else {
                AppUtils.showProgress(transferActivity);
                AccountQueryRequest queryRequest = new AccountQueryRequest();
                queryRequest.acctNo = transferActivity.payNumView.getText().toString();
                queryRequest.queryType = "";
                TaskDispatcher.getInstance().execute(queryRequest,
                        transferActivity.queryCallback);
            }
        }
    }
}
