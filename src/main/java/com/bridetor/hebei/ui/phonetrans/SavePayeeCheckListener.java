/*
 * Copies the checkbox state into the activity's autoFlag each time the box is checked or
 * unchecked.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.widget.CompoundButton;

/**
 * 复选框选中状态监听
 */
final class SavePayeeCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityPhoneTransfer activity;

	SavePayeeCheckListener(ActivityPhoneTransfer activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.autoFlag = isChecked;
	}
}
