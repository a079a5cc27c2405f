/*
 * Normalises an amount field to two decimals when it loses focus, for example 5 becomes 5.00 and
 * .5 becomes 0.50. This happens only if AppUtils.isSingleDecimalPoint accepts the text and the
 * text is not empty.
 */
package com.bridetor.hebei.util;

import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;

final class AmountFocusListener implements View.OnFocusChangeListener {
	private final EditText amountField;

	AmountFocusListener(EditText amountField) {
		this.amountField = amountField;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if (AppUtils.isSingleDecimalPoint(amountField.getText().toString())) {
			if (!hasFocus && !AppUtils.isEmpty(amountField.getText().toString())) {
				String str = amountField.getText().toString();
				// The ##0.00 pattern keeps at least one integer digit and exactly two fraction
				// digits.
				String formatted = new DecimalFormat("##0.00").format(Double.parseDouble(str));
				amountField.setText(formatted);
			}
		}
	}
}
