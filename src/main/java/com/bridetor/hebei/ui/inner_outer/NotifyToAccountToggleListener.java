/*
 * Ties the amount input to a toggle. When it is on, the field is locked and filled with
 * checkPage.amount. When it is off, the field is unlocked and cleared for typing.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.widget.CompoundButton;

final class NotifyToAccountToggleListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityFinancialRegulaNotifyCheck checkPage;

	NotifyToAccountToggleListener(ActivityFinancialRegulaNotifyCheck checkPage) {
		this.checkPage = checkPage;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		System.out.println(isChecked);
		if (isChecked) {
			checkPage.amountInput.setEnabled(false);
			checkPage.amountInput.setText(checkPage.amount);
		} else {
			checkPage.amountInput.setEnabled(true);
			checkPage.amountInput.setText("");
		}

	}

}
