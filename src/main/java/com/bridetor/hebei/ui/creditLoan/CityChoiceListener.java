/*
 * Handles a pick in the city dialog. It looks up the chosen RegionItem by list position, shows its
 * name, stores its code, clears any county choice and swaps in the county list mapped to that city
 * code.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.DialogInterface;

final class CityChoiceListener implements
		DialogInterface.OnClickListener {
	final CityPickerClickListener picker;

	CityChoiceListener(CityPickerClickListener picker) {
		this.picker = picker;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The position is valid for this list because CityPickerClickListener builds the dialog
		// from the same cities list.
		RegionItem item = this.picker.activity.cities
				.get(which);

		String name = item.getName();
		String code = item.getCode();

		this.picker.activity.cityView.setText(name);
		this.picker.activity.cityCode = code;
		// A county of the former city no longer applies.
		this.picker.activity.countyView.setText("");
		this.picker.activity.countyCode = null;

		// If the lookup yields null, CountyPickerClickListener will ask for a city first instead
		// of opening the county dialog.
		this.picker.activity.counties = this.picker.activity.countiesByCity
				.get(code);

		dialog.cancel();
	}
}
