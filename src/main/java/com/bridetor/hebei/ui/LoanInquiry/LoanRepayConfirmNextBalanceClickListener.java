/*
 * On click, asks the server for the balance of the repayment account on the loan repay
 * confirmation screen. With no account chosen, it shows a prompt instead and sends nothing.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

final class LoanRepayConfirmNextBalanceClickListener implements View.OnClickListener {
    final LoanRevolvingRepayConfirmNext activity;

    LoanRepayConfirmNextBalanceClickListener(LoanRevolvingRepayConfirmNext activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The guard checks the activity's repayAcct field, but the number actually sent is read
        // from repayAcctView's text.
        if (AppUtils.isEmpty(activity.repayAcct)) {
            AppUtils.showMessageDialog(activity.context, "请选择还款账号");
            return;
        }

        // 以当前显示的账号发起查询请求
        AppUtils.showProgress(activity);
        AccountQueryRequest request = new AccountQueryRequest();
        // The account number is the text currently shown in repayAcctView. The reply goes to
        // activity.balanceCallback.
        request.acctNo = activity.repayAcctView.getText().toString();
        request.queryType = "";
        TaskDispatcher.getInstance().sendRequest(request, activity.balanceCallback);
    }

}
