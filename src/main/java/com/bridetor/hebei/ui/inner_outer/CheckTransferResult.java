/*
 * Routes the server reply to a transfer submitted from ActivityFinancialCurrentEntireCheck to the
 * next screen, after cancelling the progress indicator. The value of msgProCd picks one branch:
 * the RequestManager.zeroPassword code opens ActivityFinancialCurrentEntireOk with the reply's
 * fields, 800005 opens the timeout screen, 401 shows an error dialog in place, and any other code
 * opens the failure screen. Each screen is started for a result with its own request code (1, 3 or
 * 2), so the activity can tell them apart when it returns.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class CheckTransferResult implements ResponseListener {
	final ActivityFinancialCurrentEntireCheck activity;

	CheckTransferResult(ActivityFinancialCurrentEntireCheck activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(final Response response) {
		// 取消转圈圈
		AppUtils.cancelProgress();

		// msgProCd must be non-null, since equals is called on it.
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			final Intent intent = new Intent();
			intent.setClass(this.activity.context,
					ActivityFinancialCurrentEntireOk.class);
			final Bundle bundle = new Bundle();
			bundle.putString("curAcct", (String) response.extraFields.get("curAcct"));
			bundle.putString("intrstBgnDt",
					(String) response.extraFields.get("intrstBgnDt"));
			bundle.putString("dueDt",
					(String) response.extraFields.get("dueDt"));
			bundle.putString("intrstRate",
					(String) response.extraFields.get("intrstRate"));
			// Double.valueOf throws NumberFormatException if the activity's amount is not numeric.
			bundle.putString("money", AppUtils
					.formatMoneyTwoDecimals(Double.valueOf(
							this.activity.amount).toString()));
			bundle.putString("periodSubmit", this.activity.periodSubmit);
			intent.putExtras(bundle);
			this.activity.startActivityForResult(intent, 1);
		} else if (response.msgProCd.equals("800005")) {
			final Intent intent = new Intent(this.activity.context,
					ActivityTransTimeOut.class);
			final Bundle bundle = new Bundle();
			bundle.putInt("timeout_msg", 3);
			intent.putExtras(bundle);
			this.activity.startActivityForResult(intent, 3);
		} else if (response.msgProCd.equals("401")) {
			AppUtils.showErrorDialog(this.activity.context, response.msgProCd,
					"提示", response.msgDesc);
		} else {
			final Intent intent = new Intent(this.activity.context,
					ActivityInnerTransferFail.class);
			final Bundle bundle = new Bundle();
			bundle.putString("failmsg", response.msgDesc);
			bundle.putInt("fail_msg", 3);
			intent.putExtras(bundle);
			this.activity.startActivityForResult(intent, 2);
		}
	}
}
