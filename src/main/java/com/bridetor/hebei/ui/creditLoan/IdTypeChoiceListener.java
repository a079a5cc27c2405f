/*
 * Records the picked certificate type twice, as its index in idType and as its label from
 * AppUtils.idCardTypes, then dismisses the dialog. The index is valid because the dialog lists
 * that same array.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.DialogInterface;

import com.bridetor.hebei.util.AppUtils;

final class IdTypeChoiceListener implements
		DialogInterface.OnClickListener {
	final IdTypePickerClickListener picker;

	IdTypeChoiceListener(IdTypePickerClickListener picker) {
		this.picker = picker;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.picker.activity.idType = which;
		this.picker.activity.idTypeView
				.setText(AppUtils.idCardTypes[which]);
		dialog.dismiss();
	}
}
