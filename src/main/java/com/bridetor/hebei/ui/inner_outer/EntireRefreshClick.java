/*
 * Forwards a click to the activity's refresh, dropping it when AppUtils.isDoubleClick returns
 * true.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class EntireRefreshClick implements View.OnClickListener {
	final ActivityFinancialCurrentEntire activity;

	EntireRefreshClick(ActivityFinancialCurrentEntire activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		activity.refresh();
	}

}
