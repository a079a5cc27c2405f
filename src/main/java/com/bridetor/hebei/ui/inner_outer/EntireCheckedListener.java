/*
 * Mirrors the partial checkbox into the activity's partialFlag as the string "1" when checked and
 * "0" otherwise.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.widget.CompoundButton;

final class EntireCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityFinancialCurrentEntire activity;

	EntireCheckedListener(ActivityFinancialCurrentEntire activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// Reads the checkbox directly instead of using the isChecked argument.
		activity.partialFlag = activity.partialCheckBox.isChecked() ? "1" : "0";
	}
}
