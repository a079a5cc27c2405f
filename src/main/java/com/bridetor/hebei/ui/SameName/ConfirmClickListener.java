/*
 * Validates the confirm screen's inputs when the user taps confirm and only then calls
 * ActivitySameNameConfirm.submitTransfer. The checks run in a fixed order, and the first one that
 * fails shows a dialog and ends the click.
 */
package com.bridetor.hebei.ui.SameName;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * <p>确认界面的确认按钮响应</p>
 * <p/>
 * <p>在用户提交交易密码和短信验证码后，先作格式检验，再提交转账</p>
 * ConfirmClickListener 本类监听提交时action
 */
final class ConfirmClickListener implements View.OnClickListener {

    // 确认界面对象
    final ActivitySameNameConfirm confirmActivity;

    ConfirmClickListener(ActivitySameNameConfirm activity) {
        confirmActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // When AppUtils.isDoubleClick reports a repeated tap, the click is dropped before anything
        // is read.
        if (AppUtils.isDoubleClick()) {
            return;
        }

        // 从界面读取交易密码
        String password = confirmActivity.passwordEdit.getText().toString();

        // 获取短信验证码数据
        String smsCode = confirmActivity.smsCodeEdit.getText().toString();
        // 对一系列校验结果进行判断
        if (AppUtils.isEmpty(password)) {
            AppUtils.showDialogWithBack(confirmActivity.activityContext, "提示",
                    "交易密码不能为空");
        } else if (password.length() != 6) {
            AppUtils.showDialogWithBack(confirmActivity.activityContext, "提示",
                    "交易密码为6位");
        } else if (AppUtils.isEmpty(smsCode)) {
            AppUtils.showDialogWithBack(confirmActivity.activityContext, "提示",
                    "短信验证码不能为空");
        } else if (smsCode.length() != 4 && smsCode.length() != 6) {
            AppUtils.showDialogWithBack(confirmActivity.activityContext, "提示",
                    "短信验证码长度为4位或者6位");
        } else {
            confirmActivity.submitTransfer(password);
        }
    }
}
