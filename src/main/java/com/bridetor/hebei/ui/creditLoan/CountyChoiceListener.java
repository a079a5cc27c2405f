/*
 * Handles a pick in the county dialog by position in the activity's current county list. It shows
 * the county name and stores its code for the apply request; unlike a city pick, it resets
 * nothing.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.DialogInterface;

final class CountyChoiceListener implements
		DialogInterface.OnClickListener {
	final CountyPickerClickListener picker;

	CountyChoiceListener(CountyPickerClickListener picker) {
		this.picker = picker;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The position is valid because CountyPickerClickListener built the dialog from this same
		// counties list.
		RegionItem item = this.picker.activity.counties
				.get(which);

		String name = item.getName();
		String code = item.getCode();

		this.picker.activity.countyView.setText(name);
		this.picker.activity.countyCode = code;

		dialog.cancel();
	}
}
