/*
 * Dialog button handler that only cancels the dialog it belongs to and leaves the login activity
 * it holds untouched.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	
	final ActivityLogin activity;
	
	CancelDialogListener(ActivityLogin act) {
		this.activity = act;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
