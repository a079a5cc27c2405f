/*
 * Opens ActivityFinancialRegularEntire from ActivityBusinessMenu with notice 2 and request code
 * 1234, so the result returns to the menu. Unlike the inner_outer listeners, repeat taps are not
 * filtered.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.ui.inner_outer.ActivityFinancialRegularEntire;

final class NoticeGiveListener implements View.OnClickListener {
	final ActivityBusinessMenu activity;
	
	NoticeGiveListener(ActivityBusinessMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ActivityBusinessMenu menu = this.activity;
		
		Intent intent = new Intent(menu.context, ActivityFinancialRegularEntire.class);
		Bundle extras = new Bundle();
		extras.putInt("notice", 2);
		intent.putExtras(extras);
		menu.startActivityForResult(intent, 1234);
	}

}
