package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class ResetClickListener implements DialogInterface.OnClickListener {
	ResetClickListener() {
	}

	/**
	 * The session is cleared before the dialog is closed.
	 */
	public void onClick(DialogInterface paramDialogInterface,int paramInt) {
		AppUtils.clearSession();
		paramDialogInterface.cancel();
	}
}
