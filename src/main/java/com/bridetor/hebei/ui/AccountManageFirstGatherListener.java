/*
 * Opens the gather-account screen when the bound view is clicked. Repeat taps flagged by
 * AppUtils.isDoubleClick are ignored, and the owning activity waits for the screen's result under
 * request code 10.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class AccountManageFirstGatherListener implements View.OnClickListener {
	final ActivityAccountManageFirst activity;

	AccountManageFirstGatherListener(ActivityAccountManageFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			Intent gatherAccountMagActivityIntent = new Intent(
					this.activity.context, ActivityGatherMag.class);
			this.activity.startActivityForResult(gatherAccountMagActivityIntent,
					10);
		}
	}
}
