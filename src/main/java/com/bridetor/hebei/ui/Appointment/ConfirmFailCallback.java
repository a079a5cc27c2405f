package com.bridetor.hebei.ui.Appointment;

import com.bridetor.hebei.service.callback.SmsCodeCallback;
import com.bridetor.hebei.service.response.SmsCodeResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

final class ConfirmFailCallback implements SmsCodeCallback
{
	final ActivityWithdrawConfirm confirmActivity;

	ConfirmFailCallback(ActivityWithdrawConfirm confirmActivity)
	{
		this.confirmActivity = confirmActivity;
	}

	@Override
	public final void onFailResult(SmsCodeResponse response)
	{
		//结束对话框
		AppUtils.cancelProgress();
		if(!response.returnCode.equals(RequestManager.successCode))
		{
			AppUtils.showErrorDialog(confirmActivity.context, response.returnCode, "提示",response.message);
		}
	}
}
