/*
 * Handles the reply to the loan-record query in three ways. When there are records, they are
 * appended to activity.items and shown. Code "401" gets an error dialog that leaves the page open.
 * Any other outcome shows a dialog, and confirming it finishes the activity.
 */
package com.bridetor.hebei.ui.creditLoan;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.Callback;

/**
 * 借据查询的应答: 有记录则显示, 无记录或失败时提示后关闭
 */
final class HuanListQueryResponseListener implements ResponseListener {
	final ActivityArgCreditHuanList activity;

	HuanListQueryResponseListener(ActivityArgCreditHuanList activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response) {
		// Runs first so the progress indicator closes on every branch.
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)
				&& response.records != null && response.records.length > 0) {
			for (int i = 0; i < response.records.length; i++) {
				// Appends without clearing items, so a second reply would add to the rows already
				// there.
				activity.items.add(response.records[i]);
			}
			activity.showList();
		} else if (response.msgProCd.equals("401")) {
			AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
		} else {
			// A matching code with no records means the query succeeded but found nothing, so a
			// fixed text replaces msgDesc.
			String msg = response.msgProCd.equals(RequestManager.zeroPassword) ? "无贷款记录" : response.msgDesc;
			AppUtils.showConfirmDialog(activity.context, msg, new Callback() {
				@Override
				public void run() {
					activity.finish();
				}
			});
		}
	}
}
