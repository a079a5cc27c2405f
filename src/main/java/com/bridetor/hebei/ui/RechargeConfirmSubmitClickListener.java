/*
 * Validates the confirm form on ActivityMobileRechargeConfirm before calling submitRecharge.
 * Checks run in a fixed order and stop at the first failure, each showing a dialog. The order is:
 * account not chosen, password empty or not 6 characters, SMS code empty or not 4 or 6 characters,
 * and, when smsEnabled is set, an empty innerMsgMobile.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class RechargeConfirmSubmitClickListener implements android.view.View.OnClickListener {

    final ActivityMobileRechargeConfirm confirm;

    RechargeConfirmSubmitClickListener(ActivityMobileRechargeConfirm mobilerechargeconfirm) {
        confirm = mobilerechargeconfirm;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isDoubleClick()) {
            return;
        }

        // Placeholder texts count as empty: "请选择您的帐号" here, and the matching prompts for the
        // password and code below, are treated like blank fields.
        if ("请选择您的帐号".equals(confirm.acctText.getText().toString())
                || "".equals(confirm.acctText.getText().toString())) {
            AppUtils.showDialogWithBack(confirm.context, "提示", "账号不能为空");
            return;
        }

        if ("请输入交易密码".equals(confirm.passwordEdit.getText().toString())
                || "".equals(confirm.passwordEdit.getText().toString())) {
            AppUtils.showDialogWithBack(confirm.context, "提示", "交易密码不能为空");
            return;
        }
        if (confirm.passwordEdit.length() != 6) {
            AppUtils.showDialogWithBack(confirm.context, "提示", "交易密码长度为6位");
            return;
        }
        if ("请输入短信验证码".equals(confirm.msgYanzhengText.getText().toString())
                || "".equals(confirm.msgYanzhengText.getText().toString())) {
            AppUtils.showDialogWithBack(confirm.context, "提示", "短信验证码不能为空");
            return;
        }
        // Two lengths are accepted: "1234" and "123456" pass, while "12345" fails.
        if (confirm.msgYanzhengText.getText().length() != 4
                && confirm.msgYanzhengText.getText().length() != 6) {
            AppUtils.showDialogWithBack(confirm.context, "提示", "短信验证码长度为4位或者6位");
            return;
        }

        // Both branches end in submitRecharge; smsEnabled only adds the innerMsgMobile check.
        if (confirm.smsEnabled) {
            if (AppUtils.isEmpty(confirm.innerMsgMobile.getText().toString())) {
                AppUtils.showDialogWithBack(confirm.context, "提示", "请输入收款人手机号码");
                return;
            }
            confirm.submitRecharge();
            return;
        } else {
            confirm.submitRecharge();
            return;
        }
    }
}
