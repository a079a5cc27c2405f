/*
 * Cancel handler of the optional-update dialog: declining the update lets the splash activity
 * carry on through scheduleNextStep.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
	
	final VersionCheckCallback owner;
	
	UpdateCancelListener(VersionCheckCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.activity.scheduleNextStep();
	}
}
