/*
 * Shows the certificate types from AppUtils.idCardTypes as a plain item list on the confirm
 * screen. A tap goes to IdTypeChoiceListener, which records the choice and closes the dialog, so
 * no confirm button is needed.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.app.AlertDialog;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class IdTypePickerClickListener implements
		View.OnClickListener {
	final ActivityArgCreditFangConfirm activity;

	IdTypePickerClickListener(ActivityArgCreditFangConfirm activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		new AlertDialog.Builder(this.activity.context)
				.setTitle("请选择证件类型")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setItems(AppUtils.idCardTypes,
						new IdTypeChoiceListener(this)).show();
	}
}
