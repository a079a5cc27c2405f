/*
 * Copies a check box's state into the login activity's savePhoneEnabled flag, true when checked
 * and false when cleared, and logs the new value as text.
 */
package com.bridetor.hebei.ui;

import android.widget.CompoundButton;

import com.bridetor.hebei.util.AppUtils;

/**
 * 记住手机号、昵称监听
 *
 */
final class RememberPasswordListener implements CompoundButton.OnCheckedChangeListener {
	
	final ActivityLogin activity;
	
	RememberPasswordListener(ActivityLogin act) {
		this.activity = act;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if(isChecked) {
			//记住手机号
			activity.savePhoneEnabled = true;
			AppUtils.logDebug("true");
		} else {
			activity.savePhoneEnabled = false;
			AppUtils.logDebug("false");
			
		}
	}
}
