/*
 * Starts a loan account query from the first credit loan screen. It shows progress, sends a
 * request whose only parameter is the service type, and passes the reply to the listener held in
 * the activity's queryListener field, which is read at click time.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

import java.lang.reflect.Array;

final class CreditLoanFirstQueryClickListener implements View.OnClickListener {
	final ActivityCreditLoanFirst activity;

	CreditLoanFirstQueryClickListener(ActivityCreditLoanFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AppUtils.showProgress(this.activity.context);
		// A single row of key and value, because the service type is the only parameter sent.
		String[][] params = (String[][]) Array.newInstance(String.class,
				new int[] { 1, 2 });
		params[0][0] = "serviceType";
		params[0][1] = "MBS5000210";
		ServiceRequest request = new ServiceRequest(params);
		TaskDispatcher.getInstance().sendRequest(request, this.activity.queryListener);
	}
}
