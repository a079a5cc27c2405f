/*
 * Opens ActivityFinancialCurrentNotify for result from the notify page with request code 1234.
 * Clicks that AppUtils.isDoubleClick reports as repeats are ignored.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class CurrentNotifyClickListener implements View.OnClickListener {
	final ActivityFinancialNotify notifyPage;

	CurrentNotifyClickListener(ActivityFinancialNotify notifyPage) {
		this.notifyPage = notifyPage;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick())
			return;
		Intent intent = new Intent(notifyPage.context, ActivityFinancialCurrentNotify.class);
		notifyPage.startActivityForResult(intent, 1234);
	}

}
