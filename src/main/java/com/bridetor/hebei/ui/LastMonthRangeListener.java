package com.bridetor.hebei.ui;

import android.view.View;

import java.text.SimpleDateFormat;

import com.bridetor.hebei.util.AppUtils;

/**
 * Fills the end field with today and the start field with the date a week earlier, then marks the
 * week preset.
 */
final class LastMonthRangeListener implements View.OnClickListener {
	final DealTransferSearch search;

	LastMonthRangeListener(DealTransferSearch search2) {
		search = search2;
	}

	@Override
	public final void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			String cur = AppUtils.formatCompactDate(AppUtils.getCurrentYear(),
					AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth());
			AppUtils.getDayOfMonth();

			search.endDateText.setText(AppUtils.formatYyyyMmDd(cur));
			try {
				// The earlier date is formatted MM-dd-yyyy and rearranged by position into
				// yyyy-MM-dd: from 6 on is the year, 0–2 the month and 3–5 the day. Any exception
				// leaves the start field unchanged.
				String middle = (new SimpleDateFormat("MM-dd-yyyy"))
						.format(AppUtils.getDateOneWeekAgo(AppUtils.formatDashedDate(AppUtils.getCurrentYear(),
								AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth())))
						.toString();
				search.startDateText
						.setText(middle.substring(6)
								+ "-"
								+ middle.substring(0, 2)
								+ "-"
								+ middle.substring(3, 5));
			} catch (Exception e) {
			}

			search.weekImage.setVisibility(View.VISIBLE);
			search.monthImage.setVisibility(View.GONE);
			search.threeMonthImage.setVisibility(View.GONE);
		}
	}
}
