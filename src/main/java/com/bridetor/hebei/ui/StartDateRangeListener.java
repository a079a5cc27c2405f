/*
 * Shows the inline date panel for the start date, resets the picker, and sets selectedPicker to 1,
 * which the done button treats as start.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class StartDateRangeListener implements View.OnClickListener {
	final DealTransferSearch search;

	StartDateRangeListener(DealTransferSearch searchActivity) {
		search = searchActivity;
	}

	@Override
	public final void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			search.dateLayout.setVisibility(View.VISIBLE);
			search.initDatePicker();
			DealTransferSearch.selectedPicker = 1;
		}
	}
}
