package com.bridetor.hebei.util;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final DateClickListener owner;
	private final boolean yearOnly;
	private final TextView target;

	DateSetListener(DateClickListener paramDateClickListener, boolean paramBoolean,
			TextView paramTextView) {
		this.owner = paramDateClickListener;
		this.yearOnly = paramBoolean;
		this.target = paramTextView;
	}

	/**
	 * The month is 0-based, as GregorianCalendar.set expects, so month 0 is formatted as "01".
	 */
	public final void onDateSet(DatePicker paramDatePicker, int paramInt1,
			int paramInt2, int paramInt3) {
		GregorianCalendar g = new GregorianCalendar();
		g.set(paramInt1, paramInt2, paramInt3);
		String s1 = new SimpleDateFormat("yyyy-MM-dd")
				.format(g.getTime());
		// When yearOnly is false, only the first four characters (the yyyy part) are shown.
		// Otherwise the full yyyy-MM-dd text is shown.
		if(!this.yearOnly)
			this.target.setText(s1.substring(0, 4));
		else
			this.target.setText(s1);
	}
}
