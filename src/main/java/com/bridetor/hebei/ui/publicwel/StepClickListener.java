/*
 * Click handler that ignores taps reported as double clicks and otherwise asks the transfer screen
 * to run queryPayees.
 */
package com.bridetor.hebei.ui.publicwel;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class StepClickListener implements View.OnClickListener {
	final ActivityWelTransfer transfer;

	StepClickListener(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			transfer.queryPayees();
		}
	}
}
