/*
 * Dialog button listener that cancels its dialog; the stored ErrorDialogAction is kept but never
 * read in this class.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class BackButtonListener implements
		DialogInterface.OnClickListener {
	final ErrorDialogAction owner;

	BackButtonListener(ErrorDialogAction erroraction) {
		owner = erroraction;
	}

	public final void onClick(DialogInterface dialogInterface,
			int i) {
		dialogInterface.cancel();
	}
}
