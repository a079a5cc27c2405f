/*
 * Checks the trading password on ActivityWithdrawConfirm and calls submitTransfer only when it
 * passes.
 */
package com.bridetor.hebei.ui.Appointment;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ConfirmClickListener implements View.OnClickListener
{
	final ActivityWithdrawConfirm confirmActivity;
	ConfirmClickListener(ActivityWithdrawConfirm confirmActivity){
		this.confirmActivity = confirmActivity;
	}
	@Override
	public final void onClick(View v)
	{
		if(AppUtils.isDoubleClick()) return;
		// Checks run in order: empty first, then an exact length of 6. "12345" gets the six-digit
		// message and "123456" is submitted; each failure shows a dialog and returns without
		// sending.
		String payPassword = confirmActivity.payPwdInput.getText().toString();
		if(AppUtils.isEmpty(payPassword)){	
			AppUtils.showDialogWithBack(confirmActivity.context, "提示", "交易密码不能为空");
			return;
		}
		else if(payPassword.length()!=6){
			AppUtils.showDialogWithBack(confirmActivity.context, "提示", "交易密码为6位");
			return;
		}
			else{
			confirmActivity.submitTransfer();
		}
	}
}
