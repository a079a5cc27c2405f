/*
 * Checks the chosen account and the transaction password on ActivityWithdrawQueryFirst. It then
 * shows a progress indicator and dispatches a MBS3000250 service request through TaskDispatcher,
 * and the reply goes to the activity's recordCallback.
 */
package com.bridetor.hebei.ui.Appointment;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

final class PasswordSubmitClickListener implements View.OnClickListener {
	final ActivityWithdrawQueryFirst activity;

	PasswordSubmitClickListener(ActivityWithdrawQueryFirst activityWithdrawQueryFirst) {
		this.activity = activityWithdrawQueryFirst;
	}

	@Override
	public final void onClick(View view) {
		if (!AppUtils.isDoubleClick()) {
			String payAcct = this.activity.payAcctView.getText().toString();

			// The checks run in order: an account is selected, the password is non-empty, and the
			// password is exactly six characters. The first failure shows its dialog and nothing
			// is sent.
			if (!payAcct.equals("请选择预约账户") && !AppUtils.isEmpty(payAcct)) {
				String paypassword = this.activity.payPwdInput.getText().toString();

				if (!(AppUtils.isEmpty(paypassword))) {
					if (paypassword.length() == 6) {

						AppUtils.showProgress(this.activity);
						String[][] serviceParams = new String[3][2];
						serviceParams[0][0] = "serviceType";
						serviceParams[0][1] = "MBS3000250";
						serviceParams[1][0] = "acctNb";
						serviceParams[1][1] = this.activity.payAcctView.getText().toString();
						serviceParams[2][0] = "payPwd";
						// The password is sent as the string AppUtils.sha1Hex returns for it, not
						// as typed.
						serviceParams[2][1] = AppUtils.sha1Hex(this.activity.payPwdInput.getText().toString());
						TaskDispatcher.getInstance().execute(new ServiceRequest(serviceParams), activity.recordCallback);
					} else {
						AppUtils.showDialogWithBack(this.activity.context, "提示", "交易密码为6位");
					}
				} else {
					AppUtils.showDialogWithBack(this.activity.context, "提示", "交易密码不能为空");
				}
			} else {
				AppUtils.showDialogWithBack(this.activity.context, "提示", "请选择预约账户");
			}
		}
	}
}
