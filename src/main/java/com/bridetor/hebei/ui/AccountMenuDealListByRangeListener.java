/*
 * Queries transactions for the typed account over a range that ends today. The start date is built
 * from the year, month and day array that AppUtils.computeDueDate returns for today's day of month
 * and an argument of 1. The five-slot array goes to the shared router with
 * ActivityAccountDealList.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;

final class AccountMenuDealListByRangeListener implements
		View.OnClickListener {
	final ActivityAccountMenu activity;

	AccountMenuDealListByRangeListener(ActivityAccountMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			String[] dealDetail = new String[5];

			String currentData = AppUtils.formatCompactDate(
					AppUtils.getCurrentYear(), AppUtils.getCurrentMonth(),
					AppUtils.getDayOfMonth());

			AppUtils.getCurrentMonth();

			// ymd is read as year, month and day in slots 0, 1 and 2, the same order
			// formatCompactDate takes for today's date.
			int[] ymd = AppUtils.computeDueDate(AppUtils.getDayOfMonth(), 1);

			String startDate4 = AppUtils.formatCompactDate(ymd[0], ymd[1],
					ymd[2]);
			AppUtils.logDebug("startDate4 = " + startDate4);
			dealDetail[0] = this.activity.numText.getText().toString();
			// The computed date fills slot 1 and today fills slot 2, the start and end positions
			// the other deal-list listeners also use.
			dealDetail[1] = startDate4;
			dealDetail[2] = currentData;
			dealDetail[3] = "1";

			dealDetail[4] = "4";

			BankResponseRouter router = BankResponseRouter
					.getInstance(this.activity.context);
			router.queryDealList(dealDetail, ActivityAccountDealList.class);
		}
	}
}
