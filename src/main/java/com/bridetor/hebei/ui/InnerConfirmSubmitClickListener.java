/*
 * Checks the confirm-screen inputs in a fixed order and shows a dialog for the first one that
 * fails. Only when every check passes does it call submitTransfer with the password.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class InnerConfirmSubmitClickListener implements View.OnClickListener {

    final ActivityInnerConfirm activity;

    InnerConfirmSubmitClickListener(ActivityInnerConfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.isDoubleClick()) return;
        String password = activity.passwordInput.getText().toString();
        String smsCode = activity.verifyCodeInput.getText().toString();
        String mobile = activity.mobileInput.getText().toString();
        // Order decides which error appears: a 5-character password reports only the length error,
        // whatever the SMS code holds.
        if (AppUtils.isEmpty(password)) {
            AppUtils.showDialog(activity.hostContext, "提示", "交易密码不能为空");
        } else if (password.length() != 6) {
            AppUtils.showDialog(activity.hostContext, "提示", "交易密码为6位");
        } else if (AppUtils.isEmpty(smsCode)) {
            AppUtils.showDialog(activity.hostContext, "提示",
                    "短信验证码不能为空");
        } else if (smsCode.length() != 4 && smsCode.length() != 6) {
            AppUtils.showDialog(activity.hostContext, "提示",
                    "短信验证码长度为4位或者6位");
        } else if (activity.showMobile
                && AppUtils.isEmpty(mobile)) {
            AppUtils.showDialog(activity.hostContext, "提示", "请输入收款人手机号码");
        } else {
            activity.submitTransfer(password);
        }
    }
}
