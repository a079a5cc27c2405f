/*
 * Dialog button listener that only cancels the dialog it belongs to.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
