/*
 * Queries the deal list for the menu's account number over a date range that ends today. The query
 * goes to the shared BankResponseRouter, which is given ActivityAccountDealList as the screen for
 * the results. Repeat taps reported by AppUtils.isDoubleClick are ignored.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;

final class AccountMenuListClickListener implements View.OnClickListener {
	
	final ActivityAccountMenu activity;
	
	AccountMenuListClickListener(ActivityAccountMenu activity) {
		this.activity = activity;		
	}
	
	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			String endDate = AppUtils.formatCompactDate(AppUtils.getCurrentYear(), AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth());
			int month = AppUtils.getCurrentMonth();
			// The start date comes from AppUtils.computeDueDate, given today's day of month and 3.
			// The returned array is read as year, month and day, in that order.
			int[] dueDate = AppUtils.computeDueDate(AppUtils.getDayOfMonth(), 3);
			String startDate = AppUtils.formatCompactDate(dueDate[0], dueDate[1], dueDate[2]);
			AppUtils.logDebug("startDate5 = "+startDate);
			// The parameters are positional: account number, start date, end date, then the fixed
			// strings "1" and "4".
			String[] queryParams = {activity.numText.getText().toString(), startDate, endDate, "1", "4"};
			BankResponseRouter.getInstance(activity.context).queryDealList(queryParams, ActivityAccountDealList.class);
		}
	}
}
