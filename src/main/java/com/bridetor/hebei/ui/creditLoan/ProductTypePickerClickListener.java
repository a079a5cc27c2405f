/*
 * Shows a single-choice dialog of the two product types with nothing preselected (-1). Each tap
 * updates the form at once through ProductTypeChoiceListener, and the confirm button, which has no
 * listener, only closes the dialog.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.app.AlertDialog;
import android.view.View;

final class ProductTypePickerClickListener implements
		View.OnClickListener {
	final ActivityCreditLoanApply activity;

	ProductTypePickerClickListener(ActivityCreditLoanApply activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.activity.context);
		builder.setTitle("请选择产品类型");
		String[] types = { "农贷宝", "商贷宝" };

		// The listener gets the same array the dialog lists, so its "which" index points at the
		// tapped option.
		ProductTypeChoiceListener listener = new ProductTypeChoiceListener(
				this, types);
		builder.setSingleChoiceItems(types, -1, listener);
		builder.setPositiveButton("确定", null);
		builder.show();
	}
}
