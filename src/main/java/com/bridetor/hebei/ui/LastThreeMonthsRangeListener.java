/*
 * Quick-range button. It sets the end field to today and the start field to the date that
 * computeDueDate returns for today's day of month with period 3. It then shows only the
 * three-month marker.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class LastThreeMonthsRangeListener implements View.OnClickListener {
	final DealTransferSearch search;

	LastThreeMonthsRangeListener(DealTransferSearch search2) {
		search = search2;
	}

	@Override
	public final void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			String current = AppUtils.formatCompactDate(AppUtils.getCurrentYear(),
					AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth());
			AppUtils.getCurrentMonth();
			// Indexes 0, 1 and 2 of the result are taken as year, month and day for
			// formatCompactDate.
			int[] dateInfo = AppUtils.computeDueDate(AppUtils.getDayOfMonth(), 3);
			String date = AppUtils.formatCompactDate(dateInfo[0],
					dateInfo[1], dateInfo[2]);

			search.startDateText.setText(AppUtils.formatYyyyMmDd(date));
			search.endDateText.setText(AppUtils.formatYyyyMmDd(current));

			search.weekImage.setVisibility(View.GONE);
			search.monthImage.setVisibility(View.GONE);
			search.threeMonthImage.setVisibility(View.VISIBLE);
		}
	}
}
