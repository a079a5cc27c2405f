package com.bridetor.hebei.ui.publicwel;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.net.callback.SmsCodeCallback;
import com.bridetor.hebei.net.response.SmsCodeResponse;
import com.bridetor.hebei.util.AppUtils;

final class WelPaySmsCallback implements SmsCodeCallback{

	WelPaySmsCallback(ActivityWelPayConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public final void onSmsCodeResult(SmsCodeResponse smsCodeResponse) {
		AppUtils.cancelProgress();
		if (smsCodeResponse.returnCode.equals(RequestManager.zeroPassword)) {
			AppUtils.showToast(confirm.context, "短信验证码获取成功");
			confirm.seqNb = smsCodeResponse.seqNb;
			confirm.feeView.setText(smsCodeResponse.smsCode);
		} else {
			AppUtils.showErrorDialog(confirm.context, smsCodeResponse.returnCode, "提示", smsCodeResponse.message);
		}
	}

	final ActivityWelPayConfirm confirm;
	
}
