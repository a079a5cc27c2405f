/*
 * Writes the tapped product type into the form with a trailing space, which
 * CreditLoanApplySubmitListener trims before mapping "农贷宝" to "ndb" and anything else to "sdb". It
 * leaves the dialog open.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.DialogInterface;

final class ProductTypeChoiceListener implements
		DialogInterface.OnClickListener {
	final ProductTypePickerClickListener picker;
	private final String[] options;

	ProductTypeChoiceListener(ProductTypePickerClickListener picker,
			String[] option) {
		this.picker = picker;
		this.options = option;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.picker.activity.productTypeView.setText(String.valueOf(this.options[which]) +" ");
	}
}
