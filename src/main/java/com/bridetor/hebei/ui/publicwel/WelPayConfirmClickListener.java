/*
 * Validates the confirm form before submitting. The password must be non-empty and exactly 6
 * characters, and the SMS code non-empty and 4 or 6 characters. The first failed check shows a
 * dialog and stops; otherwise submitTransfer runs with the password.
 */
package com.bridetor.hebei.ui.publicwel;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class WelPayConfirmClickListener 
	implements View.OnClickListener{

	WelPayConfirmClickListener(ActivityWelPayConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
		String password = confirm.passwordInput.getText().toString();
		String smsCode = confirm.smsCodeInput.getText().toString();
		if (AppUtils.isEmpty(password)) {
			AppUtils.showDialogWithBack(confirm.context,"提示","交易密码不能为空");
		} else if (password.length() != 6) {
			AppUtils.showDialogWithBack(confirm.context,"提示","交易密码为6位");
		} else if (AppUtils.isEmpty(smsCode)) {
			AppUtils.showDialogWithBack(confirm.context,"提示","短信验证码不能为空");
		} else if (smsCode.length() != 4 && smsCode.length() != 6) {
			AppUtils.showDialogWithBack(confirm.context,"提示","短信验证码长度为4位或者6位");
		} else {
			confirm.submitTransfer(password);
		}
		
		}
	}

	final ActivityWelPayConfirm confirm;
}
