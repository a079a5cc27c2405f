/*
 * Validates the trade password typed on ActivityFinancialCurrentEntireCheck. It hands the password
 * to the activity's submitWithPassword only when it is non-empty and exactly six characters long;
 * otherwise a dialog explains the problem.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class CheckPasswordClick implements View.OnClickListener {
	final ActivityFinancialCurrentEntireCheck activity;

	CheckPasswordClick(ActivityFinancialCurrentEntireCheck activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		final String password = this.activity.passwordInput.getText()
				.toString();

		if (AppUtils.isEmpty(password)) {
			AppUtils.showDialogWithBack(this.activity.context, "提示", "交易密码不能为空");
		} else if (password.length() != 6) {
			AppUtils.showDialogWithBack(this.activity.context, "提示", "交易密码为6位");
		} else {
			this.activity.submitWithPassword(password);
		}
	}

}
