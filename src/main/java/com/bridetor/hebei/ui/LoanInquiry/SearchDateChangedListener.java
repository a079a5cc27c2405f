/*
 * Records each change in the inline date picker: the date is formatted into startDate, whichever
 * field is being edited, and dateSelected is set so that DatePickConfirmListener will write it.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.widget.DatePicker;

import com.bridetor.hebei.util.AppUtils;

final class SearchDateChangedListener implements DatePicker.OnDateChangedListener
{

	final LoanInquerySearch search;

	SearchDateChangedListener(LoanInquerySearch search)
	{
		super();
		this.search = search;
	}

	@Override
	public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{

		String date = AppUtils.formatCompactDate(year, monthOfYear, dayOfMonth);

		search.startDate = AppUtils.formatYyyyMmDd(date);

		search.dateSelected = true;

	}
}
