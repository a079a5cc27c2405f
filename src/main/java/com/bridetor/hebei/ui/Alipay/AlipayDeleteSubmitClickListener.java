/*
 * Validates the cancel-signing form and, if it passes, sends service request MBS3000430 with the
 * chosen account and the encrypted payment password. The reply goes to the activity's
 * deleteCallback, and validation errors appear as dialogs without any request being sent.
 */
package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

final class AlipayDeleteSubmitClickListener implements View.OnClickListener {
	
	final ActivityAlipayDelete deleteActivity;

	AlipayDeleteSubmitClickListener(ActivityAlipayDelete activity) {
		deleteActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
            return;
        }

		String signAcct = deleteActivity.payNumView.getText().toString();
		String password = deleteActivity.passInput.getText().toString();
		
		//begin check
		if ( AppUtils.isEmpty(signAcct)) {
			AppUtils.showDialogWithBack(deleteActivity.context, "提示",
	          	"请选择签约账户");
		} else if ( AppUtils.isEmpty(password)) {
			AppUtils.showDialogWithBack(deleteActivity.context, "提示",
	          	"请输入支付密码");
		} else if ( password.length() != 6) {
			AppUtils.showDialogWithBack(deleteActivity.context, "提示",
	          	"支付密码长度为6位");
		} else {
			// The progress indicator shown here stays up until a response callback runs
			// cancelProgress.
			AppUtils.showProgress(deleteActivity.context);
			// request parameters as name/value pairs
			String[][] params = new String[3][2];
			params[0][0] = "serviceType";
			params[0][1] = "MBS3000430";
			params[1][0] = "acctNb";
			// This reads the same view as signAcct above, so it sends the value that was
			// validated.
			params[1][1] = deleteActivity.payNumView.getText().toString();
			params[2][0] = "payPwd";
			// Only the encrypted form of the password goes into the request parameters.
			params[2][1] = AppUtils.encryptPassword(password);
			ServiceRequest request = new ServiceRequest(params);
			TaskDispatcher.getInstance().sendRequest(request, deleteActivity.deleteCallback);
		}
	}
}
