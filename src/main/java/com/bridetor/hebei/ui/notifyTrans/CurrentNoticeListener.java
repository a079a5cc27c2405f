/*
 * Opens ActivityFinancialCurrentNotify from the business menu for a result, ignoring rapid repeat
 * taps through AppUtils.isDoubleClick.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.ui.inner_outer.ActivityFinancialCurrentNotify;
import com.bridetor.hebei.util.AppUtils;

final class CurrentNoticeListener implements View.OnClickListener {
	final ActivityBusinessMenu activity;
	
	CurrentNoticeListener(ActivityBusinessMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ActivityBusinessMenu menu = this.activity;
		
		if (AppUtils.isDoubleClick()) {
			return;
		}
		Intent intent = new Intent(menu.context, ActivityFinancialCurrentNotify.class);
		// The menu's onActivityResult does not check request code 1234; it reacts to the result
		// code alone.
		menu.startActivityForResult(intent, 1234);
	}

}
