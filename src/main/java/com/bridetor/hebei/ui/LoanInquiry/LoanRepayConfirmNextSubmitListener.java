package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

final class LoanRepayConfirmNextSubmitListener implements View.OnClickListener {
    final LoanRevolvingRepayConfirmNext activity;

    LoanRepayConfirmNextSubmitListener(LoanRevolvingRepayConfirmNext activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty repayment account stops here with a prompt, and no request is sent.
        if (AppUtils.isEmpty(activity.repayAcct)) {
            AppUtils.showMessageDialog(activity.context, "请选择还款账号");
            return;
        }

        // 以当前显示的账号发起查询请求
        AppUtils.showProgress(activity);
        AccountQueryRequest request = new AccountQueryRequest();
        // The account number is the text currently shown in accountView. The reply goes to
        // activity.queryListener.
        request.accountNo = activity.accountView.getText().toString();
        request.password = "";
        TaskDispatcher.getInstance().sendRequest(request, activity.queryListener);
    }

}
