package com.bridetor.hebei.ui;

import android.widget.DatePicker;

import com.bridetor.hebei.util.AppUtils;

final class DatePickerChangedListener implements DatePicker.OnDateChangedListener {
	final DealTransferSearch search;

	DatePickerChangedListener(DealTransferSearch search2) {
		search = search2;
	}

	@Override
	public final void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Keeps the turned-to date in pickedDate and sets dateSet, so the done button copies it
		// into a field.
		String selectedDate = AppUtils.formatCompactDate(year, monthOfYear,
				dayOfMonth);
		search.pickedDate = AppUtils.formatYyyyMmDd(selectedDate);
		DealTransferSearch.dateSet = true;
	}
}
