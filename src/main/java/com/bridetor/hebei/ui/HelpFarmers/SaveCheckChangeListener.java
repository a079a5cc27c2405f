/*
 * Copies the state of the autoCheck box into defaultSaveFlag as "1" or "0". TransferSmsCodeHandler
 * later sends that flag as isSavePyeAcct.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.widget.CompoundButton;

final class SaveCheckChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	SaveCheckChangeListener(
			ActivityHelpFarmers activity) {
		this.activity = activity;
	}

	final ActivityHelpFarmers activity;

	public final void onCheckedChanged(CompoundButton button,
			boolean isChecked) {
		// Reads the box itself rather than the isChecked argument; both agree when this listener
		// is attached to autoCheck.
		if (activity.autoCheck.isChecked())
			activity.defaultSaveFlag = "1";
		else
			activity.defaultSaveFlag = "0";
	}
}
