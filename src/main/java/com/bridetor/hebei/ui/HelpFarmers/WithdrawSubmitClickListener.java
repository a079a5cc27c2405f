/*
 * Validates the withdrawal form of ActivityHelpFarmers before calling goToConfirm. A payment
 * account must be chosen and a merchant number looked up. The amount must be a positive multiple
 * of 10 no greater than 1000. Each failed check shows its own dialog and stops there.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class WithdrawSubmitClickListener implements View.OnClickListener {
    final ActivityHelpFarmers activity;

    WithdrawSubmitClickListener(
            ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            String payNumber = this.activity.payNumView.getText().toString();
            String gatherNumber = this.activity.merchantNumView.getText()
                    .toString();
            String transferMoneyString = this.activity.transferMoneyEdit
                    .getText().toString();

            // A field is rejected when it is empty or still holds its prompt text. Fields are
            // checked in form order, so the first missing one is reported.
            if (!payNumber.equals("请选择付款账户") && !AppUtils.isEmpty(payNumber)) {
                if (!AppUtils.isEmpty(gatherNumber) && !gatherNumber.equals("查询取款点编号")) {
                    if (!AppUtils.isEmpty(transferMoneyString)&& !transferMoneyString.equals("请输入您需要取现的金额")) {
                        // Rejects a leading dot or more than one dot: ".5" and "1.2.3" fail here,
                        // while "50" and "10.0" go on to the numeric checks.
                        if ((!transferMoneyString.substring(0, 1).equals("."))&& (transferMoneyString.indexOf(".") == transferMoneyString.lastIndexOf("."))) {
                            // A zero amount also clears the amount field.
                            if (Float.parseFloat(transferMoneyString) == 0.0F) {
                                AppUtils.showDialogWithBack(this.activity.context, "提示", "取现金额不能为0元");
                                this.activity.transferMoneyEdit.setText("");
                            } else if (Float.parseFloat(transferMoneyString) % 10.0F != 0.0F) {
                                AppUtils.showDialogWithBack(this.activity.context, "提示", "取现金额必须为10的倍数");
                            } else if (Float.parseFloat(transferMoneyString) > 1000.0F) {
                                AppUtils.showDialogWithBack(this.activity.context, "提示", "取现金额不能大于1000元");
                            } else {
                                this.activity.transferMoneyEdit.setText(transferMoneyString);
                                this.activity.goToConfirm();
                            }
                        } else {
                            AppUtils.showDialogWithBack(this.activity.context, "提示", "输入金额有误");
                        }
                    } else {
                        AppUtils.showDialogWithBack(this.activity.context, "提示", "请输入您需要取现的金额");
                    }
                } else {
                    AppUtils.showDialogWithBack(this.activity.context, "提示", "请查询取款点编号");
                }
            } else {
                AppUtils.showDialogWithBack(this.activity.context, "提示", "请选择付款账户");
            }
        }
    }
}
