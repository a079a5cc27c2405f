/*
 * Dialog button listener that runs the optional Callback if one was given, then cancels the
 * dialog; with a null callback it only closes the dialog.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class CancelDismissListener implements DialogInterface.OnClickListener {
	private final Callback callback;

	CancelDismissListener(Callback callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (callback != null) {
			callback.run();
		}
		dialog.cancel();
	}
}
