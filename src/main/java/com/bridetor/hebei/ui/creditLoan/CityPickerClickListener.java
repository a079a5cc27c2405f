/*
 * Opens the city selection dialog over the activity's city list and hands each pick to a
 * CityChoiceListener; a click does nothing while that list is still null.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

final class CityPickerClickListener implements
		View.OnClickListener {
	final ActivityCreditLoanApply activity;

	CityPickerClickListener(ActivityCreditLoanApply activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (this.activity.cities != null) {
			ActivityCreditLoanApply.pickDialog("请选择市地址",
					this.activity.cities, this.activity, new CityChoiceListener(
							this));
		}
	}
}
