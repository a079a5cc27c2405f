/*
 * Date picker dialog whose title follows the date as it changes: year and month when showMonth is
 * set, otherwise the year only.
 */
package com.bridetor.hebei.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

final class YearMonthPickerDialog extends DatePickerDialog {
	boolean showMonth;

	public YearMonthPickerDialog(Context context,OnDateSetListener listener,
			int year, int monthOfYear, int dayOfMonth,boolean showMonth) {
		super(context, listener, year, monthOfYear, dayOfMonth);
		this.showMonth = showMonth;
	}

	public final void onDateChanged(DatePicker view, int year,int month, int day) {
		super.onDateChanged(view, year, month, day);
		// The month is zero-based, hence month+1: a month value of 4 is shown as 5月.
		if(showMonth)
			setTitle(String.valueOf(year)+"年"+String.valueOf(month+1)+"月");
		else
			setTitle(String.valueOf(year)+"年");
	}
}
