/*
 * Copies a check box's state into the login activity's saveNickEnabled flag, true when checked and
 * false when cleared, and logs the new value as text.
 */
package com.bridetor.hebei.ui;

import android.widget.CompoundButton;

import com.bridetor.hebei.util.AppUtils;

final class AutoLoginListener implements CompoundButton.OnCheckedChangeListener {
	
	final ActivityLogin activity;

	AutoLoginListener(ActivityLogin act) {
		this.activity = act;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if(isChecked) {
			activity.saveNickEnabled = true;
			AppUtils.logDebug("true");
		} else {
			activity.saveNickEnabled = false;
			AppUtils.logDebug("false");
		}			
	}
}
