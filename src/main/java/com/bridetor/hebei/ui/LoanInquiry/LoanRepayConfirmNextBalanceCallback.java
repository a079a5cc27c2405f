/*
 * Handles the balance reply on the repayment next-step page. On success it shows the balance,
 * passed through AppUtils.padDecimal and then formatMoneyWithComma with "元" appended, and keeps
 * the raw string in activity.balance. Otherwise it shows the server's error dialog.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

final class LoanRepayConfirmNextBalanceCallback implements BalanceCallback {
    final LoanRevolvingRepayConfirmNext activity;

    LoanRepayConfirmNextBalanceCallback(LoanRevolvingRepayConfirmNext activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BalanceResponse response) {
        AppUtils.cancelProgress();

        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            // 请求成功

            String balanceText = response.bal;
            // 显示返回的账户余额
            activity.balanceView.setText(AppUtils.formatMoneyWithComma(AppUtils.padDecimal(balanceText)) + "元");
            // 记录返回的账户余额
            activity.balance = response.bal;
            AppUtils.dialogShown = false;
        } else {
            AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
        }
    }

}
