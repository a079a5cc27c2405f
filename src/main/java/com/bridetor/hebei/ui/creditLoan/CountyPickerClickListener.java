/*
 * Opens the county selection dialog for the city picked earlier. When there is no county list yet,
 * because no city was chosen or none is mapped for it, it shows a prompt to choose a city first.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class CountyPickerClickListener implements
		View.OnClickListener {
	final ActivityCreditLoanApply activity;

	CountyPickerClickListener(ActivityCreditLoanApply activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (this.activity.counties == null)
			AppUtils.showMessageDialog(this.activity.context, "请先选择市地址");
		else
			ActivityCreditLoanApply.pickDialog("请选择县地址",
					this.activity.counties, this.activity,
					new CountyChoiceListener(this));
	}
}
