/*
 * Maps the server reply to a transfer from ActivityFinancialCurrentNotifyCheck onto the next
 * screen, after cancelling progress. The RequestManager.zeroPassword code opens
 * ActivityFinancialCurrentEntireOk with the reply's account, dates and rate, plus notice set to
 * "ok". Code 800005 opens the timeout screen, 401 shows an error dialog, and any other code opens
 * the failure screen. Request codes 1, 3 and 2 tell the three screens apart when their results
 * return.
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

final class NotifyTransferResult implements ResponseListener {
	final ActivityFinancialCurrentNotifyCheck activity;

	NotifyTransferResult(ActivityFinancialCurrentNotifyCheck activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(final Response response) {
		// 取消转圈圈
		AppUtils.cancelProgress();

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
			bundle.putString("periodSubmit", this.activity.periodSubmit);
			// Set here but not in CheckTransferResult, so the shared success screen receives this
			// extra only for this flow.
			bundle.putString("notice", "ok");
			// Double.valueOf throws NumberFormatException when the activity's amount is not
			// numeric.
			bundle.putString("money", AppUtils
					.formatMoneyTwoDecimals(Double.valueOf(
							this.activity.amount).toString()));
			intent.putExtras(bundle);
			this.activity.startActivityForResult(intent, 1);
		} else if (response.msgProCd.equals("800005")) {
			final Intent intent = new Intent(this.activity.context,
					ActivityTransTimeOut.class);
			final Bundle bundle = new Bundle();
			bundle.putInt("timeout_msg", 6);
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
			bundle.putInt("fail_msg", 6);
			intent.putExtras(bundle);
			this.activity.startActivityForResult(intent, 2);
		}
	}
}
