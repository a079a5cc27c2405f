/*
 * Receives the date confirmed in the dialog and writes it as yyyy-MM-dd into the start field when
 * selectedPicker is 0, or into the end field otherwise. It also keeps the compact form in
 * pickedDate or pickedEndDate.
 */
package com.bridetor.hebei.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bridetor.hebei.util.AppUtils;

final class DatePickerSetListener implements DatePickerDialog.OnDateSetListener {
	final DealTransferSearch search;

	DatePickerSetListener(DealTransferSearch search2) {
		search = search2;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int month,
			int monthDay) {
		if (DealTransferSearch.selectedPicker == 0) {
			// The picker's month is zero-based, hence month + 1: month 2 and day 5 give -03-05.
			search.startDateText.setText(new StringBuilder(String.valueOf(
					year)).append("-")
					.append(AppUtils.padTwoDigits(month + 1)).append("-")
					.append(AppUtils.padTwoDigits(monthDay)).toString());
			search.pickedDate = AppUtils.formatCompactDate(year, month, monthDay);
		} else {
			search.endDateText.setText(new StringBuilder(String.valueOf(year))
					.append("-").append(AppUtils.padTwoDigits(month + 1))
					.append("-").append(AppUtils.padTwoDigits(monthDay)).toString());
			search.pickedEndDate = AppUtils.formatCompactDate(year, month,
					monthDay);
		}
	}
}
