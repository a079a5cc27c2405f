package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.protocol.callback.SmsCodeCallback;
import com.bridetor.hebei.protocol.response.SmsCodeResponse;
import com.bridetor.hebei.util.AppUtils;

final class SmsCodeResponseCallback implements SmsCodeCallback {
	
	final ActivityFinancialCurrentpartialCheck checkPage;
	
	SmsCodeResponseCallback(ActivityFinancialCurrentpartialCheck checkPage) {
		this.checkPage=checkPage;
	}

	@Override
	public final void onSmsResult(SmsCodeResponse sr) {
		AppUtils.cancelProgress();
		if (sr.returnCode.equals(RequestManager.zeroPassword)) {
			AppUtils.showToast(checkPage.context, "短信验证码获取成功");
		} else {
			AppUtils.showErrorDialog(checkPage.context, sr.returnCode, "提示", sr.message);
		}
	}

}
