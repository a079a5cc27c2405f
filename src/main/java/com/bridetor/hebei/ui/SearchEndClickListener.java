/*
 * Click handler that prepares and shows the date picker panel on the search screen, then sets the
 * shared static counter to 2; double clicks are ignored.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

//启动时间选择面板 (截止日期)
final class SearchEndClickListener implements View.OnClickListener {
	
	final ActivityAccountDealDetailSearch activity;
	
	SearchEndClickListener(ActivityAccountDealDetailSearch act) {
		this.activity = act;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		activity.initDatePicker();
		activity.dateLayout.setVisibility(View.VISIBLE);
		ActivityAccountDealDetailSearch.counter = 2;
	}
}
