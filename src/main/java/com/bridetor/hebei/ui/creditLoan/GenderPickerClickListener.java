/*
 * Shows a single-choice dialog of the two gender options with nothing preselected (-1). Each tap
 * updates the form at once through GenderChoiceListener, and the confirm button, which has no
 * listener, only closes the dialog.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.app.AlertDialog;
import android.view.View;

final class GenderPickerClickListener implements
		View.OnClickListener {
	final ActivityCreditLoanApply activity;

	GenderPickerClickListener(ActivityCreditLoanApply activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.activity.context);
		builder.setTitle("请选择您的性别");
		String[] genders = { "男", "女" };

		// The listener gets the same array the dialog lists, so its "which" index points at the
		// tapped option.
		GenderChoiceListener listener = new GenderChoiceListener(this, genders);
		builder.setSingleChoiceItems(genders, -1, listener);
		builder.setPositiveButton("确定", null);
		builder.show();
	}
}
