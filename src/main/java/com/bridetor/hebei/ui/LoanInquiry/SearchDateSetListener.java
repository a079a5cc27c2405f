package com.bridetor.hebei.ui.LoanInquiry;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bridetor.hebei.util.AppUtils;

final class SearchDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final LoanInquerySearch search;

	SearchDateSetListener(LoanInquerySearch search)
	{
		super();

		this.search = search;
	}

	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		// dateTarget 0 fills the start date; any other value fills the end date. The month is
		// shifted by one because DatePicker months start at zero.
		if (LoanInquerySearch.dateTarget==0)
		{
			search.startDateView.setText(year+"-"+AppUtils.padTwoDigits(monthOfYear+1)+"-"+AppUtils.padTwoDigits(dayOfMonth));
			// 日期格式
			String date = AppUtils.formatCompactDate(year, monthOfYear, dayOfMonth);
			search.startDate = date;
		}else
		{
			search.endDateView.setText(year+"-"+AppUtils.padTwoDigits(monthOfYear+1)+"-"+AppUtils.padTwoDigits(dayOfMonth));
			// 日期格式
			String date = AppUtils.formatCompactDate(year, monthOfYear, dayOfMonth);
			search.endDate = date;
		}
	}
}
