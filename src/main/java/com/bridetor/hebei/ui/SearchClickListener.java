/*
 * Opens the date-picker panel on the deal-detail search screen and sets that screen's static
 * counter to 1.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

//启动时间选择面板
final class SearchClickListener implements View.OnClickListener {
	
	final ActivityAccountDealDetailSearch activity;
	
	SearchClickListener(ActivityAccountDealDetailSearch act) {
		this.activity = act;
	}

	@Override
	public final void onClick(View v) {
		 // A click that AppUtils reports as a double click is dropped, so the picker is not
		 // initialised twice from one rapid double tap.
		 if (AppUtils.isDoubleClick()) 
			{
				return;
			}
		activity.initDatePicker();
		activity.dateLayout.setVisibility(View.VISIBLE);
		ActivityAccountDealDetailSearch.counter = 1; 

	}
}
