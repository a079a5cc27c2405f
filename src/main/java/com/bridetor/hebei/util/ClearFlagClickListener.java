/*
 * Dialog button listener that cancels the dialog, then resets the shared AppUtils.dialogShown flag
 * to false.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class ClearFlagClickListener implements DialogInterface.OnClickListener {
	ClearFlagClickListener() {
	}

	public void onClick(DialogInterface dialog,int which) {
		dialog.cancel();
		AppUtils.dialogShown = false;
	}
}
