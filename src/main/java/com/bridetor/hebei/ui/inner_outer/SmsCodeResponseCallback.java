/*
 * Handles the reply to an SMS code request for the partial-check page. The progress dialog is
 * always closed first. A success code then shows a toast, and any other code shows the server's
 * code and description in an error dialog.
 */
package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.util.AppUtils;

final class SmsCodeResponseCallback implements SmsCodeCallback {
	
	final ActivityFinancialCurrentpartialCheck checkPage;
	
	SmsCodeResponseCallback(ActivityFinancialCurrentpartialCheck checkPage) {
		this.checkPage=checkPage;
	}

	@Override
	public final void onResponse(TransferInnerConfirmResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			AppUtils.showToast(checkPage.context, "短信验证码获取成功");
		} else {
			AppUtils.showErrorDialog(checkPage.context, response.msgProCd, "提示", response.msgDesc);
		}
	}

}
