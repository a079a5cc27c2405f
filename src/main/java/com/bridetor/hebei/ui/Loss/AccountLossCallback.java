/*
 * Reply handler for the account loss request sent by ActivityAccountLossList. It clears the
 * progress indicator; on the zeroPassword code it marks the chosen row and redraws the list before
 * showing the dialog.
 */
package com.bridetor.hebei.ui.Loss;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.AccountLossListener;
import com.bridetor.hebei.model.response.ResponseAccountLoss;
import com.bridetor.hebei.util.AppUtils;

/** 挂失应答 MBS9000111: 成功时显示挂失编号并把该账户标为已挂失 */
final class AccountLossCallback implements AccountLossListener {
	final ActivityAccountLossList activity;

	AccountLossCallback(ActivityAccountLossList activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseAccountLoss response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			// selectedIndex is the row tapped before submitting, so only that account's status
			// text changes.
			activity.statuses[activity.selectedIndex] = "挂失";
			activity.adapter.notifyDataSetChanged();
			AppUtils.showDialogWithBack(activity.context, "提示", "挂失成功，挂失编号：" + response.lostNb);
		} else {
			AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
		}
	}
}
