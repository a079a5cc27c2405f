/*
 * Checks the transaction password typed on ActivityFinancialRegulaNotifyCheckSubmit and passes it
 * to submitNotify when it is non-blank and exactly six characters long. Otherwise a dialog names
 * the problem. Repeat taps are dropped first.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

// 通知存款转活期 password, then submitNotify(pwd) (shape of NotifyPasswordClick)
final class RegulaNotifySubmitClick implements View.OnClickListener {
	final ActivityFinancialRegulaNotifyCheckSubmit activity;

	RegulaNotifySubmitClick(ActivityFinancialRegulaNotifyCheckSubmit activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		final String password = activity.payPwdInput.getText().toString();
		if (AppUtils.isEmpty(password)) {
			AppUtils.showDialogWithBack(activity.context, "提示", "交易密码不能为空");
		} else if (password.length() != 6) {
			AppUtils.showDialogWithBack(activity.context, "提示", "交易密码为6位");
		} else {
			activity.submitNotify(password);
		}
	}
}
