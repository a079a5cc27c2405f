/*
 * Checks the trade password on ActivityFinancialCurrentNotifyCheck and passes it to
 * submitWithPassword only when it is non-empty and exactly six characters. Every other case shows
 * a dialog and submits nothing.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class NotifyPasswordClick implements View.OnClickListener {
	final ActivityFinancialCurrentNotifyCheck activity;

	NotifyPasswordClick(ActivityFinancialCurrentNotifyCheck activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}

		final String password = activity.passwordInput.getText().toString();

		if (AppUtils.isEmpty(password)) {
			AppUtils.showDialogWithBack(activity.context, "提示", "交易密码不能为空");
		} else if (password.length() != 6) {
			AppUtils.showDialogWithBack(activity.context, "提示", "交易密码为6位");
		} else {
			activity.submitWithPassword(password);
		}
	}
}
