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
		String text = confirmActivity.payPwdInput.getText().toString();
		if(AppUtils.isEmpty(text)){	
			AppUtils.showDialogWithBack(confirmActivity.context, "提示", "交易密码不能为空");
			return;
		}
		else if(text.length()!=6){
			AppUtils.showDialogWithBack(confirmActivity.context, "提示", "交易密码为6位");
			return;
		}
			else{
			confirmActivity.submitTransfer();
		}
	}
}
