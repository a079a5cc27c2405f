package com.bridetor.hebei.util;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final DateClickListener owner;
	private final boolean fullDate;
	private final TextView target;

	DateSetListener(DateClickListener owner, boolean fullDate,
			TextView target) {
		this.owner = owner;
		this.fullDate = fullDate;
		this.target = target;
	}

	/**
	 * The month is 0-based, as GregorianCalendar.set expects, so month 0 is formatted as "01".
	 */
	public final void onDateSet(DatePicker view, int year,
			int month, int dayOfMonth) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.set(year, month, dayOfMonth);
		String date = new SimpleDateFormat("yyyy-MM-dd")
				.format(calendar.getTime());
		// When fullDate is false, only the first four characters (the yyyy part) are shown.
		// Otherwise the full yyyy-MM-dd text is shown.
		if(!this.fullDate)
			this.target.setText(date.substring(0, 4));
		else
			this.target.setText(date);
	}
}
