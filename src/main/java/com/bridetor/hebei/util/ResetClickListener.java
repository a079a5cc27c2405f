/*
 * Dialog button listener that calls AppUtils.clearSession before cancelling the dialog.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class ResetClickListener implements DialogInterface.OnClickListener {
	ResetClickListener() {
	}

	public void onClick(DialogInterface dialog,int which) {
		AppUtils.clearSession();
		dialog.cancel();
	}
}
