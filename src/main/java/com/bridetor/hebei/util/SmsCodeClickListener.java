/*
 * On each click, starts a background CountdownRunnable that disables the button for the countdown
 * and shows progress. It then sends a ServiceRequest carrying a service type pair and the mobile
 * number, and SmsCodeCallback handles the reply.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;

final class SmsCodeClickListener implements View.OnClickListener {
	private final Context context;
	private final String mobile;
	private final Activity activity;
	private final Button button;

	SmsCodeClickListener(Context context, String mobile, Activity activity, Button button) {
		this.context = context;
		this.mobile = mobile;
		this.activity = activity;
		this.button = button;
	}

	@Override
	public final void onClick(View view) {
		// The countdown starts before the request is sent, and the reply handler never touches it,
		// so it runs whatever the outcome.
		new Thread(new CountdownRunnable(this, activity, button)).start();
		AppUtils.showProgress(context);

		// 发送验证码
		String[][] vars = new String[][]{new String[]{"serviceType", "MBS9000210"}, new String[]{"MBS", mobile}};
		ServiceRequest request = new ServiceRequest(vars);
		TaskDispatcher.getInstance().execute(request, new SmsCodeCallback(this));
	}
}
