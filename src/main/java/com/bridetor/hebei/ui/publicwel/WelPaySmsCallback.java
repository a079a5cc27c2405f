/*
 * Handles the SMS-code reply for the confirm screen. When msgProCd equals
 * RequestManager.zeroPassword, it shows a toast and stores the reply's seqNb and fee on
 * ActivityWelPayConfirm, so the next submitTransfer sends that seqNb. Any other code shows the
 * error dialog.
 */
package com.bridetor.hebei.ui.publicwel;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.util.AppUtils;

final class WelPaySmsCallback implements SmsCodeCallback{

	WelPaySmsCallback(ActivityWelPayConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public final void onResponse(TransferInnerConfirmResponse smsCodeResponse) {
		AppUtils.cancelProgress();
		if (smsCodeResponse.msgProCd.equals(RequestManager.zeroPassword)) {
			AppUtils.showToast(confirm.context, "短信验证码获取成功");
			confirm.seqNb = smsCodeResponse.seqNb;
			confirm.feeView.setText(smsCodeResponse.fee);
		} else {
			AppUtils.showErrorDialog(confirm.context, smsCodeResponse.msgProCd, "提示", smsCodeResponse.msgDesc);
		}
	}

	final ActivityWelPayConfirm confirm;
	
}
