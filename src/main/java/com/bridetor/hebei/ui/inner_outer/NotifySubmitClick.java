/*
 * Validates the ActivityFinancialCurrentNotify form in the order account, amount, balance, remark,
 * showing a dialog at the first failure and calling submit only when all pass. Unlike
 * EntireSubmitClick, every amount format or range failure also clears the amount field.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import java.math.BigDecimal;

import com.bridetor.hebei.util.AppUtils;

final class NotifySubmitClick implements View.OnClickListener {

	final ActivityFinancialCurrentNotify activity;

	NotifySubmitClick(ActivityFinancialCurrentNotify activity) {
		this.activity = activity;
	}

	/**
	 * 输入表单检测，通过后提交。不合法时显示提示对话框。
	 */
	@Override
	public final void onClick(View v) {

		if (AppUtils.isDoubleClick()) {
			return;
		}

		String account = activity.selectedAcctView.getText().toString();
		String amount = activity.amountInput.getText().toString();

		if (account.equals("请选择转出账户") || AppUtils.isEmpty(account)) {
			AppUtils.showDialogWithBack(activity.context, "提示", "请选择转出账户");
		} else if (AppUtils.isEmpty(amount)
				|| amount.equals("请输入您需要转存的金额")) {
			AppUtils.showDialogWithBack(activity.context, "提示", "请输入您需要转存的金额");
		} else if (amount.substring(0, 1).equals(".")
				|| amount.indexOf(".") != amount.lastIndexOf(".")
				|| !AppUtils.isValidAmount(amount)) { // 判断输入金额是否有误
			AppUtils.showDialogWithBack(activity.context, "提示", "输入金额有误");
			activity.amountInput.setText("");
		} else if (Float.parseFloat(amount) == 0) {
			AppUtils.showDialogWithBack(activity.context, "提示", "转存金额不能为0元");
			activity.amountInput.setText("");
		} else if (Float.parseFloat(amount) < 50000) {
			AppUtils.showDialogWithBack(activity.context, "提示", "转存金额不能少于50000元");
			activity.amountInput.setText("");
		} else {

			activity.amountInput.setText(amount);
			if (!ActivityFinancialCurrentNotify.availableBalance.equals("进行余额查询")) {
				// BigDecimal avoids float rounding: "50000.01" against a balance of "50000.00"
				// compares as greater and is refused. A non-numeric stored balance would throw
				// NumberFormatException.
				if (new BigDecimal(amount).compareTo(new BigDecimal(
						ActivityFinancialCurrentNotify.availableBalance.trim())) > 0) { // 判断输入金额是否大于可用余额
					AppUtils.showDialogWithBack(activity.context, "提示",
							"转存金额不能大于可用余额");
					activity.amountInput.setText("");
					return;
				}
			}
			if (!AppUtils.isEmpty(activity.remarkInput.getText().toString())) {
				try {
					// 20 GBK bytes allow 10 Chinese or 20 ASCII characters; an encoding exception
					// skips the check.
					if (activity.remarkInput.getText().toString()
							.getBytes("GBK").length > 20) {
						AppUtils.showDialogWithBack(activity.context, "提示",
								"备注长度不能大于10个汉字或者20个字符");
						return;
					}
				} catch (Exception e) {
					// 编码异常时忽略备注长度检查
				}
			}

			activity.submit();
		}
	}
}
