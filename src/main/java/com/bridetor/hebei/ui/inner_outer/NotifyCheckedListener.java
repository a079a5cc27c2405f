/*
 * Shows the notify view and its number layout while the box is checked. When it is unchecked, both
 * are set to GONE, which also frees their space.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;
import android.widget.CompoundButton;

final class NotifyCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final ActivityFinancialRegulaNotifyCheck checkPage;

	NotifyCheckedListener(ActivityFinancialRegulaNotifyCheck checkPage) {
		this.checkPage = checkPage;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		System.out.println(isChecked);
		// The two views always change together, so they never get out of step after a toggle.
		if (isChecked) {
			checkPage.notifyView.setVisibility(View.VISIBLE);
			checkPage.notifyNumLayout.setVisibility(View.VISIBLE);
		} else {
			checkPage.notifyView.setVisibility(View.GONE);
			checkPage.notifyNumLayout.setVisibility(View.GONE);
		}
	}
}
