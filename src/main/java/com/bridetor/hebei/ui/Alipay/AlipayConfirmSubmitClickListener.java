/*
 * Validates the confirm screen's transaction password and SMS code when submit is tapped, then
 * hands the password to confirmTransfer.
 */
package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class AlipayConfirmSubmitClickListener implements
		View.OnClickListener {
	final ActivityAlipayConfirm confirmActivity;

	AlipayConfirmSubmitClickListener(ActivityAlipayConfirm activity) {
		confirmActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		String payPassword = confirmActivity.passInput.getText().toString();
		String smsCode = confirmActivity.checkCodeInput.getText().toString();

		// The checks run in order and only the first failure is shown. The password must be
		// exactly 6 characters and the SMS code 4 or 6, so a 5-character code is rejected.
		if (AppUtils.isEmpty(payPassword)) {
			AppUtils.showDialogWithBack(confirmActivity.context, "提示", "交易密码不能为空");
		} else if (payPassword.length() != 6) {
			AppUtils.showDialogWithBack(confirmActivity.context, "提示", "交易密码为6位");
		} else if (AppUtils.isEmpty(smsCode)) {
			AppUtils.showDialogWithBack(confirmActivity.context, "提示", "短信验证码不能为空");
		} else if ((smsCode.length() != 4) && (smsCode.length() != 6)) {
			AppUtils.showDialogWithBack(confirmActivity.context, "提示", "短信验证码长度为4位或者6位");
		} else {
			// Only the password is passed on, and the SMS code is not forwarded from here.
			confirmActivity.confirmTransfer(payPassword);
		}
	}
}
