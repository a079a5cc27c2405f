/*
 * Checks the payment password and SMS code on the confirm screen before calling submitTransfer;
 * the first failing check shows a dialog and stops.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ConfirmClickListener implements View.OnClickListener {

	final ActivityPhoneTransConfirm owner;

	ConfirmClickListener(ActivityPhoneTransConfirm activity) {
		owner = activity;
	}

	@Override
	public final void onClick(View view) {
		// Quick repeated taps are dropped so the transfer is not submitted twice.
		if (AppUtils.isDoubleClick()) {
			return;
		}
		String strPayPwd = owner.payPwdEdit.getText().toString();
		String strCheckCode = owner.checkCodeEdit.getText().toString();
		if (AppUtils.isEmpty(strPayPwd)) {
			AppUtils.showDialogWithBack(owner.context, "提示", "交易密码不能为空");
			return;
		} else if (strPayPwd.length() != 6) {
			AppUtils.showDialogWithBack(owner.context, "提示", "交易密码为6位");
			return;
		} else if (AppUtils.isEmpty(strCheckCode)) {
			AppUtils.showDialogWithBack(owner.context, "提示", "短信验证码不能为空");
			return;
		} else if (strCheckCode.length() != 4 && strCheckCode.length() != 6) {
			AppUtils.showDialogWithBack(owner.context, "提示", "短信验证码长度为4位或者6位");
			return;
		} else {
			owner.submitTransfer(strPayPwd);
		}
	}
}
