/*
 * Sends the payment confirmation for ActivityPlaneConfirm when its button is clicked. An empty
 * password or SMS code stops with a message. Otherwise a progress dialog is shown and a five-entry
 * service request goes to TaskDispatcher, with PlaneConfirmResultCallback handling the reply.
 */
package com.bridetor.hebei.ui.movie;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

final class PlaneConfirmClickListener implements View.OnClickListener {
	final ActivityPlaneConfirm confirmActivity;
	
	PlaneConfirmClickListener(ActivityPlaneConfirm activity) {
		super();
		confirmActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		final ActivityPlaneConfirm owner = confirmActivity;
		final String password = owner.passwordInput.getText().toString();
		final String smsCode = owner.smsCodeInput.getText().toString();
		if (AppUtils.isEmpty(password)) {
			AppUtils.showMessageDialog(owner.context, "请输入交易密码");
		} else if(AppUtils.isEmpty(smsCode)) {
			AppUtils.showMessageDialog(owner.context, "请输入短信验证码");
		} else {
			AppUtils.showProgress(owner.context);
			// Each row is a key and value pair. The password is sent as AppUtils.sha1Hex of the
			// typed text rather than as typed, and orderId and seqNb come from the activity's
			// intent extras.
			String[][] serviceData = new String[5][2];
			serviceData[0][0] = "serviceType";
			serviceData[0][1] = "MBS9600200";
			serviceData[1][0] = "orderId";
			serviceData[1][1] = owner.orderId;
			serviceData[2][0] = "seqNb";
			serviceData[2][1] = owner.seqNb;
			serviceData[3][0] = "payPwd";
			serviceData[3][1] = AppUtils.sha1Hex(password);
			serviceData[4][0] = "checkCode";
			serviceData[4][1] = smsCode;
			ServiceRequest req = new ServiceRequest (serviceData);
			TaskDispatcher.getInstance().execute (req, new PlaneConfirmResultCallback(owner));
		}
	}
}
