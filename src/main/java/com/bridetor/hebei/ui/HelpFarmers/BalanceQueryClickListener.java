/*
 * Checks that a payment account was chosen, then sends an account query for the displayed account
 * number. The results go to the activity's balanceListener. Taps flagged as double clicks are
 * ignored.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

final class BalanceQueryClickListener implements View.OnClickListener {
    final ActivityHelpFarmers activity;

    BalanceQueryClickListener(ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            // If the view still shows its unselected-account prompt text, no account was picked,
            // so a dialog is shown and no request is sent.
            if (this.activity.payNumView.getText().toString().equals("请选择付款账户"))
                AppUtils.showDialogWithBack(this.activity.context, "提示", "请选择账号");
            else {
                AppUtils.showProgress(this.activity);
                AccountQueryRequest request = new AccountQueryRequest();
                request.acctNo = this.activity.payNumView.getText().toString();
                request.queryType = "";
                TaskDispatcher.getInstance().executeAccountQuery(request,
                        this.activity.balanceListener);
            }
        }
    }
}
