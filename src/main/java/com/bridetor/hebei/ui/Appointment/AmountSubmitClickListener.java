/*
 * Checks the account and amount fields of ActivityWithdrawFirst when the submit button is tapped.
 * The first failed check shows its dialog, and startConfirm on the activity is called only when
 * every check passes.
 */
package com.bridetor.hebei.ui.Appointment;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class AmountSubmitClickListener implements View.OnClickListener {
	final ActivityWithdrawFirst activity;

	AmountSubmitClickListener(ActivityWithdrawFirst activityWithdrawFirst) {
		this.activity = activityWithdrawFirst;
	}

	@Override
	public final void onClick(View view) {
		if (!AppUtils.isDoubleClick()) {
			String withdrawalAcct = this.activity.payAcctView.getText().toString();
			String amount = this.activity.transferAmtInput.getText().toString();
			String errormsg = "";
			// The account counts as unset when the field is empty or still holds its prompt text.
			if (withdrawalAcct.equals("请选择预约账户") || AppUtils.isEmpty(withdrawalAcct)) {
				errormsg = "请选择预约账户";
				AppUtils.showDialogWithBack(this.activity.context, "提示", errormsg);
			} else if (!AppUtils.isEmpty(amount) && !amount.equals("请输入您需要预约的金额")) {
				// Rejects text that starts with a dot or has more than one dot, so "1.2.3" gives
				// the input error dialog.
				if (!amount.substring(0, 1).equals(".") && amount.indexOf(".") == amount.lastIndexOf(".")) {
					double cashAmount = Float.parseFloat(amount);

					if (cashAmount == 0.0) {
						AppUtils.showDialogWithBack(this.activity.context, "提示", "预约金额不能为0元");
						activity.transferAmtInput.setText("");
					} else {
						if (amount.contains(".")) {
							double integers = Double.parseDouble(amount.substring(0, amount.indexOf(".")));
							String decimals = amount.substring(amount.indexOf(".") + 1);
							// Only the digits before the dot are compared here, and numbers with
							// no dot skip both of these checks.
							if ((integers > 2000000)) {
								errormsg = "预约金额必须小于2000000元";
								AppUtils.showDialogWithBack(this.activity.context, "提示", errormsg);
								return;
							}
							if (decimals.length() > 2) {
								AppUtils.showDialogWithBack(this.activity.context, "提示", "最小单位必须为分");
								return;
							}
						}
						cashAmount = Float.parseFloat(amount);
						// Worked example: "250.5" leaves a remainder of 50.5 and is rejected.
						// "300" leaves 0 and is at most 100000, so it is written back to the field
						// and confirmed.
						if (cashAmount % 100.0f != 0.0f) {
							AppUtils.showDialogWithBack(this.activity.context, "提示", "预约金额必须为100的倍数");
							activity.transferAmtInput.setText("");
						} else if (cashAmount > 100000f) {
							AppUtils.showDialogWithBack(this.activity.context, "提示", "预约金额不能大于100000元");
							activity.transferAmtInput.setText("");
						} else {
							activity.transferAmtInput.setText(amount);
							activity.startConfirm();
						}
					}
				} else {
					AppUtils.showDialogWithBack(this.activity.context, "提示", "输入金额有误");
				}
			} else {
				AppUtils.showDialogWithBack(this.activity.context, "提示", "请输入您需要预约的金额");
			}
		}
	}
}
