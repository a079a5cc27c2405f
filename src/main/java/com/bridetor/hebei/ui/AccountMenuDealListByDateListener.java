/*
 * Queries the past week of transactions for the account typed in the menu. It builds a five-slot
 * array and passes it, with ActivityAccountDealList, to the shared BankResponseRouter. The end
 * date is today in compact form, and the start date is the date one week earlier, reformatted by
 * hand.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;

import java.text.SimpleDateFormat;

final class AccountMenuDealListByDateListener implements View.OnClickListener {
	final ActivityAccountMenu activity;

	AccountMenuDealListByDateListener(ActivityAccountMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String startDate4;
		if (!AppUtils.isDoubleClick()) {
			// Slot order is what queryDealList receives: 0 is the account, 1 the start date, 2 the
			// end date, and 3 and 4 hold fixed values.
			String[] dealDetail = new String[5];

			String currentData = AppUtils.formatCompactDate(
					AppUtils.getCurrentYear(), AppUtils.getCurrentMonth(),
					AppUtils.getDayOfMonth());
			dealDetail[2] = currentData;

			AppUtils.getDayOfMonth();

			// If the week-ago date cannot be computed or formatted, the start date becomes null
			// and the query is still sent with it.
			try {
				String formatted = new SimpleDateFormat("MM-dd-yyyy").format(
						AppUtils.getDateOneWeekAgo(AppUtils.formatDashedDate(
								AppUtils.getCurrentYear(),
								AppUtils.getCurrentMonth(),
								AppUtils.getDayOfMonth())));
				// MM-dd-yyyy rearranged to yyyyMMdd
				startDate4 = formatted.substring(6) + formatted.substring(0, 2)
						+ formatted.substring(3, 5);
			} catch (Exception e) {
				startDate4 = null;
			}
			// The account number is read at click time, after both dates are prepared.
			dealDetail[0] = this.activity.numText.getText().toString();
			dealDetail[1] = startDate4;

			dealDetail[3] = "1";

			dealDetail[4] = "4";

			BankResponseRouter router = BankResponseRouter
					.getInstance(this.activity.context);
			router.queryDealList(dealDetail, ActivityAccountDealList.class);
		}
	}
}
