/*
 * Handles the reply to the Fang first query. On the success code with records, it appends every
 * record to the activity's fangRecords and calls showRecords. A success with no records, or any
 * code other than "401", shows a confirm dialog whose callback finishes the activity; "401" only
 * shows an error dialog.
 */
package com.bridetor.hebei.ui.creditLoan;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class FangFirstQueryResponseListener implements
		ResponseListener {
	final ActivityArgCreditFangFirst activity;

	FangFirstQueryResponseListener(ActivityArgCreditFangFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response) {
		AppUtils.cancelProgress();

		if (response.msgProCd.equals(RequestManager.zeroPassword))
			if ((response.records != null) && (response.records.length != 0)) {
				if ((response.records != null) && (response.records.length > 0)) {
					// Records are appended rather than replacing the list, so anything already in
					// fangRecords stays ahead of them.
					for (int i = 0; i < response.records.length; i++) {
						this.activity.fangRecords
								.add(response.records[i]);
					}
					// showRecords runs once, after the whole batch has been added.
					this.activity.showRecords();
				} else
					AppUtils.showConfirmDialog(this.activity.context,
							response.msgDesc, new FangFirstFinishOnEmptyCallback(this));
			} else {
				AppUtils.showConfirmDialog(this.activity.context,
						response.msgDesc, new FangFirstFinishOnErrorCallback(this));
			}
		else if (response.msgProCd.equals("401")) {
			AppUtils.showErrorDialog(this.activity.context, response.msgProCd,
					"提示", response.msgDesc);
		} else {
			AppUtils.showConfirmDialog(this.activity.context, response.msgDesc,
					new FangFirstFinishOnFailureCallback(this));
		}
	}
}
