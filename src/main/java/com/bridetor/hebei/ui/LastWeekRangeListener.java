/*
 * Fills the search screen's date range with the last week: the end date becomes today and the
 * start date one week earlier. It then shows the week marker and hides the month and three-month
 * markers.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import java.text.SimpleDateFormat;

import com.bridetor.hebei.util.AppUtils;

final class LastWeekRangeListener implements View.OnClickListener {
	final DealTransferSearch search;

	LastWeekRangeListener(DealTransferSearch searchActivity) {
		search = searchActivity;
	}

	@Override
	public final void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			String today = AppUtils.formatCompactDate(AppUtils.getCurrentYear(),
					AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth());
			AppUtils.getDayOfMonth();

			search.endDateText.setText(AppUtils.formatYyyyMmDd(today));
			try {
				String weekAgo = (new SimpleDateFormat("MM-dd-yyyy"))
						.format(AppUtils.getDateOneWeekAgo(AppUtils.formatDashedDate(AppUtils.getCurrentYear(),
								AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth())));
				// The week-ago text in MM-dd-yyyy is cut into year (from index 6), month (0-2) and
				// day (3-5), then rejoined as yyyy-MM-dd. If any step throws, the start date keeps
				// its old text.
				search.startDateText
						.setText(weekAgo.substring(6)
								+ "-"
								+ weekAgo.substring(0, 2)
								+ "-"
								+ weekAgo.substring(3, 5));
			} catch (Exception e) {
			}

			search.weekImage.setVisibility(View.VISIBLE);
			search.monthImage.setVisibility(View.GONE);
			search.threeMonthImage.setVisibility(View.GONE);
		}
	}
}
