/*
 * Opens ActivityFinancialCurrentEntire from ActivityInnerOuterlMenu with request code 1234. Taps
 * that AppUtils.isDoubleClick reports as repeats are ignored.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

// 活期转整存整取: opens ActivityFinancialCurrentEntire
final class InnerOuterClickListener implements View.OnClickListener {
	final ActivityInnerOuterlMenu menu;

	InnerOuterClickListener(ActivityInnerOuterlMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick())
			return;
		Intent intent = new Intent(menu.context, ActivityFinancialCurrentEntire.class);
		menu.startActivityForResult(intent, 1234);
	}

}
