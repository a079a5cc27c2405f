/*
 * Copies the confirm screen's checkbox state into its checked field, which submitTransfer reads to
 * decide whether to send the recipient phone number.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.widget.CompoundButton;

final class ConfirmCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	final ActivityPhoneTransConfirm owner;

	ConfirmCheckListener(ActivityPhoneTransConfirm activity) {
		owner = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		owner.checked = isChecked;
	}
}
