/*
 * Quick-range button. It sets the end field to today and the start field to the date that
 * computeDueDate returns for today's day of month with period 1. It then shows only the month
 * marker.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class LastMonthRangeListener implements View.OnClickListener {
	final DealTransferSearch search;

	LastMonthRangeListener(DealTransferSearch search2) {
		search = search2;
	}

	@Override
	public final void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			String today = AppUtils.formatCompactDate(AppUtils.getCurrentYear(),
					AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth());
			// 计算前一月
			AppUtils.getCurrentMonth();
			// The result is read as year, month and day at indexes 0 to 2 and passed unchanged to
			// formatCompactDate.
			int[] dateInfo = AppUtils.computeDueDate(AppUtils.getDayOfMonth(), 1);
			String date = AppUtils.formatCompactDate(dateInfo[0],
					dateInfo[1], dateInfo[2]);

			search.startDateText.setText(AppUtils.formatYyyyMmDd(date));
			search.endDateText.setText(AppUtils.formatYyyyMmDd(today));

			search.weekImage.setVisibility(View.GONE);
			search.monthImage.setVisibility(View.VISIBLE);
			search.threeMonthImage.setVisibility(View.GONE);
		}
	}
}
