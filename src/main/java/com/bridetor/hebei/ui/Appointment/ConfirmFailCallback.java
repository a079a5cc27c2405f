/*
 * Dismisses the progress dialog for ActivityWithdrawConfirm. Only when msgProCd differs from
 * RequestManager.zeroPassword does it show the code and message in an error dialog; a matching
 * code does nothing more.
 */
package com.bridetor.hebei.ui.Appointment;

import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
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
	public final void onResponse(TransferInnerConfirmResponse response)
	{
		//结束对话框
		AppUtils.cancelProgress();
		if(!response.msgProCd.equals(RequestManager.zeroPassword))
		{
			AppUtils.showErrorDialog(confirmActivity.context, response.msgProCd, "提示",response.msgDesc);
		}
	}
}
