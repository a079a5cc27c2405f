/*
 * Dialog button listener that runs the optional Callback but, unlike ConfirmDismissListener, does
 * not cancel the dialog itself.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class ConfirmListener implements DialogInterface.OnClickListener {
	private final Callback callback;

	ConfirmListener(Callback callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (callback != null) {
			callback.run();
		}
	}
}
