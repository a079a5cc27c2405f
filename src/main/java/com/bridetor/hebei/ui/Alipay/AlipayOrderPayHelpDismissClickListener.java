/*
 * Closes the order-payment help dialog when its button is tapped, holding the dialog to dismiss.
 */
package com.bridetor.hebei.ui.Alipay;

import android.app.AlertDialog;
import android.view.View;

final class AlipayOrderPayHelpDismissClickListener implements
		View.OnClickListener {
	final AlipayOrderPayHelpClickListener helpListener;
	private final AlertDialog dialog;

	AlipayOrderPayHelpDismissClickListener(final AlipayOrderPayHelpClickListener outer,
			AlertDialog alertDialog) {
		helpListener = outer;
		dialog = alertDialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
