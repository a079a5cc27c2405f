/*
 * Validates the six-character transaction password typed on ActivityHelpFarmersonfirm and, if it
 * passes, dispatches a payment request whose reply goes to the activity's paymentListener. The
 * payer account, amount, withdrawal point and save flag come from fields the activity already
 * holds; only the password is read from a view here.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.util.AppUtils;

final class ConfirmPaymentClickListener implements View.OnClickListener {
    final ActivityHelpFarmersonfirm activity;

    ConfirmPaymentClickListener(ActivityHelpFarmersonfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Taps for which AppUtils.isDoubleClick returns true are ignored, so nothing is validated
        // or sent.
        if (!AppUtils.isDoubleClick()) {
            String password = activity.passwordEdit.getText().toString();
            String smsCode = activity.verifyCodeEdit.getText().toString();
            if (AppUtils.isEmpty(password)) {
                AppUtils.showDialogWithBack(activity.context, "提示", "交易密码不能为空");
            } else if (password.length() != 6) {
                AppUtils.showDialogWithBack(activity.context, "提示", "交易密码为6位");
            } else {
                // The raw password is kept on the activity, but the request below carries only
                // AppUtils.sha1Hex of it.
                activity.inputPassword = password;
                // 调相关服务代付取款
                AppUtils.showProgress(activity);

                // Each row is one name/value pair; all seven rows are filled in below before
                // ServiceRequest is built from the array.
                String[][] attrs = new String[7][2];
                attrs[0][0] = "serviceType";
                attrs[0][1] = "MBS5000130";
                attrs[1][0] = "pyrAcctNb";
                attrs[1][1] = activity.payAcctNb;
                attrs[2][0] = "currencyTyp";
                attrs[2][1] = "CNY";
                attrs[3][0] = "transAmt";
                attrs[3][1] = activity.transAmt;
                attrs[4][0] = "merNode";
                // 取款点编码
                attrs[4][1] = activity.merNode;
                attrs[5][0] = "isSaveMer";
                attrs[5][1] = activity.isSaveMer;
                attrs[6][0] = "payPwd";

                attrs[6][1] = AppUtils.sha1Hex(activity.inputPassword);

                ServiceRequest request = new ServiceRequest(attrs);
                // The static mode is set on TaskDispatcher itself just before execute is called
                // for this request.
                TaskDispatcher.mode = 1;
                TaskDispatcher.getInstance().execute(request, activity.paymentListener);
            }
        }
    }

}
