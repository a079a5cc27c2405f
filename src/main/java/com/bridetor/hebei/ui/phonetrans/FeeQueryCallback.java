package com.bridetor.hebei.ui.phonetrans;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.callback.SmsCodeCallback;
import com.bridetor.hebei.model.response.SmsCodeResponse;
import com.bridetor.hebei.util.AppUtils;

final class FeeQueryCallback implements SmsCodeCallback {

	final ActivityPhoneTransConfirm owner;

	FeeQueryCallback(ActivityPhoneTransConfirm activity) {
		owner = activity;
	}

	@Override
	public final void onFeeResult(SmsCodeResponse response) {
		AppUtils.cancelProgress();
		if (response.resultCode.equals(RequestManager.zeroPassword)) {
			owner.seqNb = response.seqNb;
			owner.feeView.setText(response.fee);
		} else {
			AppUtils.showErrorDialog(owner.context, response.resultCode, "提示",
					response.errorMsg);
		}
	}
}
