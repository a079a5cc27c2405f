/*
 * Queries today's transactions for the typed account. Slots 1 and 2 of the five-slot array both
 * hold today's compact date, so the range covers a single day. The array goes to the shared router
 * with ActivityAccountDealList.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;

final class AccountMenuDealListListener implements View.OnClickListener {
	final ActivityAccountMenu activity;

	AccountMenuDealListListener(ActivityAccountMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			String[] accountInfo = new String[5];

			accountInfo[0] = this.activity.numText.getText().toString();

			String currentData = AppUtils.formatCompactDate(
					AppUtils.getCurrentYear(), AppUtils.getCurrentMonth(),
					AppUtils.getDayOfMonth());
			accountInfo[1] = currentData;

			// The date is computed again rather than reusing currentData, so slot 2 holds its own
			// reading of the current date.
			accountInfo[2] = AppUtils.formatCompactDate(
					AppUtils.getCurrentYear(), AppUtils.getCurrentMonth(),
					AppUtils.getDayOfMonth());

			// Slots 3 and 4 carry the same fixed values, "1" and "4", as the other deal-list
			// listeners.
			accountInfo[3] = "1";

			accountInfo[4] = "4";

			BankResponseRouter router = BankResponseRouter
					.getInstance(this.activity.context);
			router.queryDealList(accountInfo, ActivityAccountDealList.class);
		}
	}
}
