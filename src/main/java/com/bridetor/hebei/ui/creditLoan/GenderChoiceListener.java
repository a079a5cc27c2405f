/*
 * Writes the tapped gender option into the form's gender field with a trailing space, which
 * CreditLoanApplySubmitListener trims before comparing. It leaves the dialog open; the positive
 * button closes it.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.DialogInterface;

final class GenderChoiceListener implements
		DialogInterface.OnClickListener {
	final GenderPickerClickListener picker;
	private final String[] options;

	GenderChoiceListener(GenderPickerClickListener picker,
			String[] option) {
		this.picker = picker;
		this.options = option;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.picker.activity.genderView.setText(String.valueOf(this.options[which]) +" ");
	}
}
