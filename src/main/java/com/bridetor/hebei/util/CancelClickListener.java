/*
 * Dialog button listener whose only job is to cancel the dialog whose button was clicked.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	CancelClickListener() {
	}

	public void onClick(DialogInterface dialog,int which) {
		
		dialog.cancel();
	}
}
