/*
 * Validates the phone-transfer form when submit is tapped and, if every check passes, sends a
 * transfer request whose reply goes to activity.smsCallback. The checks run in a fixed order and
 * stop at the first failure with a dialog. Pay account comes first, then the payee phone entered
 * twice, the name and the amount. Then come phone length and name byte length, and last the
 * amount's format, zero value, decimals and upper limit. Each field's placeholder hint text counts
 * the same as an empty field.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

/**
 * 确认转账按钮点击监听
 */
final class TransferSubmitClickListener implements View.OnClickListener {
	final ActivityPhoneTransfer activity;

	TransferSubmitClickListener(ActivityPhoneTransfer act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			// 付款账户
			String payAcct = activity.payAcctView.getText().toString();
			// 收款人手机号码
			String recvPhone = activity.gatherNumEdit.getText().toString();
			String recvPhoneAgain = activity.gatherNumReEdit.getText().toString();
			// 收款人名称
			String recvName = activity.gatherNameEdit.getText().toString().trim();
			// 转账金额
			String amount = activity.amountEdit.getText().toString();
			// 转账备注
			activity.memoView.getText().toString();
			if (payAcct.equals("请选择付款账户")
					|| AppUtils.isEmpty(payAcct)) {
				AppUtils.showDialogWithBack(activity.context, "提示", "请选择付款账户");
				return;
			} else if (AppUtils.isEmpty(recvPhone)
					|| recvPhone.equals("请输入收款人手机号")) {
				AppUtils.showDialogWithBack(activity.context, "提示", "请输入收款人手机号");
				return;
			} else if (AppUtils.isEmpty(recvPhoneAgain)
					|| recvPhoneAgain.equals("请重新输入收款人手机号")) {
				AppUtils.showDialogWithBack(activity.context, "提示", "请再次输入收款人手机号");
				return;
			} else if (!recvPhone.equals(recvPhoneAgain)) {
				AppUtils.showDialogWithBack(activity.context, "提示", "收款人手机号两次输入不一致");
				return;
			} else if (AppUtils.isEmpty(recvName)
					|| recvName.equals("请输入收款人名称")) {
				AppUtils.showDialogWithBack(activity.context, "提示", "收款人户名不能为空，请输入收款人户名");
				return;
			} else if (AppUtils.isEmpty(amount)
					|| amount.equals("请输入您需要转账的金额")) {
				AppUtils.showDialogWithBack(activity.context, "提示", "请输入您需要转账的金额");
				return;
			} else if (recvPhone.length() < 10 || recvPhone.length() > 32) {
				AppUtils.showDialogWithBack(activity.context, "提示", "收款人账号应为10-32位");
				return;
			}
			// 收款人户名：不能大于60个汉字或120个字符
			try {
				// GBK encodes a Chinese character in two bytes and an ASCII character in one, so
				// 120 bytes allows 60 Chinese characters or 120 ASCII ones. If encoding throws,
				// the length check is skipped.
				if (recvName.getBytes("GBK").length > 120) {
					AppUtils.showDialogWithBack(activity.context, "提示", "收款人户名不能大于60个汉字或者120个字符");
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 校验金额格式：不能以小数点开头，且最多一个小数点
			if (amount.substring(0, 1).equals(".") || amount.indexOf(".") != amount.lastIndexOf(".")) {
				AppUtils.showDialogWithBack(activity.context, "提示", "输入金额有误");
				return;
			} else {
				// For example "0" or "0.00" parses to 0, so the dialog appears and the field is
				// cleared.
				if (Float.parseFloat(amount) == 0) {
					AppUtils.showDialogWithBack(activity.context, "提示", "转账金额不能为0元");
					activity.amountEdit.setText("");
					return;
				}
				// 检查转账金额是否合法，小数点后面应该只有两位
				if (amount.contains(".")) {
					// For "12.345", yuanPart is "12" and fenPart is "345", which then fails the
					// two-decimal check.
					String yuanPart = amount.substring(0, amount.indexOf("."));
					String fenPart = amount.substring(amount.indexOf(".") + 1);
					double yuan = Double.parseDouble(yuanPart);
					// Only the integer part is compared, so "2000000.99" passes, because yuan is
					// 2000000, which is not greater than the limit.
					if (yuan > 2000000) {
						AppUtils.showDialogWithBack(activity.context, "提示", "转账金额必须小于2000000元");
						return;
					}
					// "12.34" passes, while "12.345" fails because its fraction has three digits.
					if (fenPart.length() > 2) {
						AppUtils.showDialogWithBack(activity.context, "提示", "最小单位必须为分");
						return;
					}
				} else {
					if (Double.parseDouble(amount) > 2000000) {
						AppUtils.showDialogWithBack(activity.context, "提示", "转账金额必须小于2000000元");
						return;
					}
					activity.amountEdit.setText(amount);
				}
				AppUtils.showProgress(activity);
				// The amount is re-read from the field and passed through Double, so "12" becomes
				// "12.0" before formatting.
				String formatAmount = AppUtils.formatMoneyTwoDecimals(
						Double.valueOf(activity.amountEdit.getText().toString()).toString());
				// Each of the nine rows holds a field name in column 0 and its value in column 1.
				String[][] values = new String[9][2];
				values[0][0] = "serviceType";
				values[0][1] = "MBS1000310";
				values[1][0] = "pyrAcctNb";
				values[1][1] = ActivityPhoneTransfer.selectedPayAcct;
				values[2][0] = "currencyTyp";
				values[2][1] = "CNY";
				values[3][0] = "transAmt";
				values[3][1] = formatAmount;
				values[4][0] = "isSavePyeAcct";
				values[4][1] = activity.savePayeeFlag;
				values[5][0] = "addMsg";
				values[5][1] = activity.memoView.getText().toString();
				values[6][0] = "pyePhone";
				values[6][1] = activity.gatherNumEdit.getText().toString();
				values[7][0] = "pyeNm";
				values[7][1] = activity.gatherNameEdit.getText().toString();
				values[8][0] = "tranNumber";
				values[8][1] = "";
				ServiceRequest request = new ServiceRequest(values);
				// The progress shown above is dismissed in PhoneTransSmsCallback when the reply
				// arrives.
				TaskDispatcher.getInstance().execute(request, activity.smsCallback);
			}
		}
	}
}
