/*
 * Runs the transfer query of DealTransferSearch on a click, unless isDoubleClick reports a
 * repeated tap.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class SearchButtonListener implements View.OnClickListener {
	final DealTransferSearch search;

	SearchButtonListener(DealTransferSearch searchActivity) {
		search = searchActivity;
	}

	@Override
	public final void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			search.queryTransfers();	
		}
	}
}
