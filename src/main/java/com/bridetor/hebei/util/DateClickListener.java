package com.bridetor.hebei.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Opens the date picker for the target field and passes the same yearOnly flag to the dialog and
 * to its result listener.
 */
final class DateClickListener implements View.OnClickListener {
	private final Context context;
	private final boolean yearOnly, enabled;
	private final TextView target;

	DateClickListener(Context paramContext,TextView paramTextView) {
		this.context = paramContext;
		// The only constructor sets both flags to true.
		this.yearOnly = true;
		this.enabled = true;
		this.target = paramTextView;
	}

	public final void onClick(View paramView) {
		AppUtils.showDatePicker(this.context,
				new DateSetListener(this, this.yearOnly, this.target),
				this.yearOnly);
	}
}
