/*
 * Dialog button listener that cancels the dialog on click, the same as CancelClickListener.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	DismissClickListener() {
	}

	public final void onClick(DialogInterface dialogInterface,int i) {
		dialogInterface.cancel();
	}
}
