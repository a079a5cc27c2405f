package com.bridetor.hebei.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Opens the date picker for the target field and passes the same fullDate flag to the dialog and
 * to its result listener.
 */
final class DateClickListener implements View.OnClickListener {
	private final Context context;
	private final boolean fullDate, enabled;
	private final TextView target;

	DateClickListener(Context context,TextView target) {
		this.context = context;
		// The only constructor sets both flags to true.
		this.fullDate = true;
		this.enabled = true;
		this.target = target;
	}

	public final void onClick(View view) {
		AppUtils.showDatePicker(this.context,
				new DateSetListener(this, this.fullDate, this.target),
				this.fullDate);
	}
}
