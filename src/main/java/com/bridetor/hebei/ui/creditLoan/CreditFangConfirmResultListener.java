/*
 * Handles the server reply to the confirm step. On the success code it builds two parallel string
 * arrays, labels on the left and reply values on the right, and opens ActivitySucessListOk with
 * them. Any other code shows an error dialog for "401", or otherwise a confirm dialog that closes
 * the activity.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class CreditFangConfirmResultListener implements
		ResponseListener {
	final ActivityArgCreditFangConfirm activity;

	CreditFangConfirmResultListener(ActivityArgCreditFangConfirm activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response) {
		// The progress indicator is dismissed first, before any branch runs.
		AppUtils.cancelProgress();

		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Bundle bundle = new Bundle();
			String[] leftValues = new String[] { "借据号", "贷款金额", "贷款利率",
					"贷款日期", "到期日期" };
			bundle.putStringArray("left", leftValues);
			// Entries line up with leftValues by position: receipt number, amount with a yuan
			// sign, rate with a per-mille sign, loan date, due date. For example, a loanAmt of
			// 5000 shows as "5000元".
			String[] rightValues = new String[] {
					(String) response.extraFields.get("payNb"),
					String.valueOf((String) response.extraFields.get("loanAmt")) + "元",
					String.valueOf((String) response.extraFields.get("intrstRate"))
							+ "‰", (String) response.extraFields.get("loanDate"),
					(String) response.extraFields.get("dueDate") };
			bundle.putStringArray("left", leftValues);
			bundle.putStringArray("right", rightValues);
			bundle.putString("menuTitle", response.msgDesc);
			bundle.putString("top", "自助用信");
			activity.startPage(activity.context, ActivitySucessListOk.class,
					bundle);
		} else {
			// With "401" the activity stays open behind the error dialog; any other code gets a
			// confirm dialog whose callback finishes the activity.
			if (response.msgProCd.equals("401"))
				AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示",
						response.msgDesc);
			else
				AppUtils.showConfirmDialog(activity.context, response.msgDesc,
						new ConfirmFinishCallback(this));
		}
	}
}
