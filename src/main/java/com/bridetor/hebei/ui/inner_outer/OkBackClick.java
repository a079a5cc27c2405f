/*
 * Closes whatever Activity it is given with result code 11, after the AppUtils.isDoubleClick
 * guard.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.app.Activity;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class OkBackClick implements View.OnClickListener {
	final Activity activity;

	OkBackClick(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		// setResult must come before finish for the code to reach the caller.
		activity.setResult(11);
		activity.finish();
	}
}
