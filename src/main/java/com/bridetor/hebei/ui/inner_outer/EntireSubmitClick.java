/*
 * Validates the ActivityFinancialCurrentEntire form in a fixed order: account, amount format,
 * amount range, balance, then remark. It stops at the first failure with a dialog and calls the
 * activity's submit only when every check passes.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class EntireSubmitClick implements View.OnClickListener {
	final ActivityFinancialCurrentEntire activity;

	EntireSubmitClick(ActivityFinancialCurrentEntire activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		String payAcct = activity.selectedAcctView.getText().toString();
		String amount = activity.transferAmountInput.getText().toString();

		if (payAcct.equals("请选择转出账户") || AppUtils.isEmpty(payAcct)) {
			AppUtils.showDialogWithBack(activity.context, "提示", "请选择转出账户");
		} else {
			if (AppUtils.isEmpty(amount)
					|| amount.equals("请输入您需要转存的金额")) {
				AppUtils.showDialogWithBack(activity.context, "提示", "请输入您需要转存的金额");
			} else {
				// Rejects a leading dot or more than one dot: ".5" fails on the first test, and
				// "1.2.3" fails because indexOf and lastIndexOf differ.
				if (amount.substring(0, 1).equals(".")
						|| amount.indexOf(".") != amount.lastIndexOf(".")) {
					// 输入金额有误
					AppUtils.showDialogWithBack(activity.context, "提示", "输入金额有误");
				} else {
					if (!AppUtils.isValidAmount(amount)) {
						AppUtils.showDialogWithBack(activity.context, "提示",
								"请输入合法的转账金额");
					} else if (Float.parseFloat(amount) == 0) {
						AppUtils.showDialogWithBack(activity.context, "提示",
								"转存金额不能为0元");
						activity.transferAmountInput.setText("");
					} else if (Float.parseFloat(amount) < 50) {
						AppUtils.showDialogWithBack(activity.context, "提示",
								"转存金额不能低于50元");
						activity.transferAmountInput.setText("");
					} else {
						// An availableBalance still equal to 进行余额查询 means no balance was fetched,
						// so the balance check is skipped and the amount is written back
						// unchanged.
						if (!ActivityFinancialCurrentEntire.availableBalance
								.equals("进行余额查询")) {
							if (Double.parseDouble(amount) > Double
									.parseDouble(ActivityFinancialCurrentEntire.availableBalance)) {
								AppUtils.showDialogWithBack(activity.context,
										"提示", "转存金额不能大于可用余额");
								activity.transferAmountInput.setText("");
								return;
							}
						} else {
							activity.transferAmountInput.setText(amount);
						}

						// 判断备注长度是否符合要求
						String note = activity.remarkView.getText().toString();
						if (!AppUtils.isEmpty(note)) {
							try {
								// In GBK a Chinese character takes two bytes and ASCII takes one,
								// so 20 bytes allow 10 Chinese or 20 ASCII characters. If encoding
								// throws, the check is skipped and submit still runs.
								if ((note.getBytes("GBK").length) > 20) {
									AppUtils.showDialogWithBack(
											activity.context, "提示",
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
		}
	}
}
