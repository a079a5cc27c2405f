/*
 * Shows the inline date panel for the end date, resets the picker, and sets selectedPicker to 2,
 * which the done button treats as end.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class EndDateRangeListener implements View.OnClickListener {
	final DealTransferSearch search;

	EndDateRangeListener(DealTransferSearch search2) {
		search = search2;
	}

	@Override
	public final void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			search.dateLayout.setVisibility(View.VISIBLE);
			search.initDatePicker();
			DealTransferSearch.selectedPicker = 2;
		}
	}
}
