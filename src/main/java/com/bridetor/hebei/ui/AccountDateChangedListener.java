package com.bridetor.hebei.ui;

import android.widget.DatePicker;

import com.bridetor.hebei.util.AppUtils;

final class AccountDateChangedListener implements DatePicker.OnDateChangedListener {
	final ActivityAccountDealDetailSearch search;

	AccountDateChangedListener(ActivityAccountDealDetailSearch search2) {
		search = search2;
	}

	@Override
	public final void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Keeps the turned-to date in dateValue and sets dateSelected to record that the
		// picker was moved.
		String date = AppUtils.formatCompactDate(year, monthOfYear, dayOfMonth);
		search.dateValue = AppUtils.formatYyyyMmDd(date);
		ActivityAccountDealDetailSearch.dateSelected = true;
	}
}
