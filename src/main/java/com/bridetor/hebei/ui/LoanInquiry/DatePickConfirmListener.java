/*
 * Confirms the inline date picker: it hides the picker panel and, if a date was chosen, copies the
 * text held in startDate into the start or end date view, depending on dateTarget. When the picker
 * still shows the same day as search.calendar, that day is formatted again from the picker fields
 * and written a second time.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import java.util.Calendar;

import com.bridetor.hebei.util.AppUtils;

final class DatePickConfirmListener implements View.OnClickListener
{
	final LoanInquerySearch search;

	DatePickConfirmListener(LoanInquerySearch search)
	{
		super();
		this.search = search;
	}

	@Override
	public final void onClick(View v)
	{

		if (AppUtils.isDoubleClick())
		{
			// 禁止重复点击
		} else
		{
			search.dateLayout.setVisibility(View.GONE);
			// dateSelected is set true by SearchDateChangedListener; while it is false, no view is
			// written.
			if (search.dateSelected)
			{
				// 选中的日期保存在 startDate 中，按标志写入起始或截止日期
				if (LoanInquerySearch.dateTarget ==1)
				{
					search.startDateView.setText(search.startDate);
					// Picker still on search.calendar's date: startDate is rebuilt from the picker
					// fields before the view is written again.
					if(search.datePicker.getYear()==search.calendar.get(Calendar.YEAR)&&search.datePicker.getMonth()==search.calendar.get(Calendar.MONTH)&&search.datePicker.getDayOfMonth()==search.calendar.get(Calendar.DAY_OF_MONTH))
					{
						search.startDate = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(search.datePicker.getYear(), search.datePicker.getMonth(), search.datePicker.getDayOfMonth()));
						search.startDateView.setText(search.startDate);
					}
				}else
				{
					search.endDateView.setText(search.startDate);
					if(search.datePicker.getYear()==search.calendar.get(Calendar.YEAR)&&search.datePicker.getMonth()==search.calendar.get(Calendar.MONTH)&&search.datePicker.getDayOfMonth()==search.calendar.get(Calendar.DAY_OF_MONTH))
					{
						search.startDate = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(search.datePicker.getYear(), search.datePicker.getMonth(), search.datePicker.getDayOfMonth()));
						search.endDateView.setText(search.startDate);
					}
				}
			}
		}
	}
}
