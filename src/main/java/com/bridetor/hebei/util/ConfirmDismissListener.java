/*
 * Behaves the same as CancelDismissListener: it runs the Callback when non-null, then cancels the
 * dialog, so the callback runs while the dialog is still showing.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class ConfirmDismissListener implements DialogInterface.OnClickListener {
	private final Callback callback;

	ConfirmDismissListener(Callback callback) {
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
