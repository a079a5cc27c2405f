/*
 * Switches the product introduction page to its business-loan tab: each click restyles both tab
 * buttons with the drawables given at construction and loads the bundled shang.html asset into the
 * activity's web view. FarmLoanTabClickListener is its counterpart and loads nong.html instead.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

final class BusinessLoanTabClickListener implements View.OnClickListener {
	final ActivityProductIntroduce activity;
	private final Button businessButton;
	private final Drawable businessDrawable;
	private final Button farmButton;
	private final Drawable farmDrawable;

	BusinessLoanTabClickListener(ActivityProductIntroduce activity,
			Button businessButton, Drawable businessDrawable,
			Button farmButton, Drawable farmDrawable) {
		this.activity = activity;
		this.businessButton = businessButton;
		this.businessDrawable = businessDrawable;
		this.farmButton = farmButton;
		this.farmDrawable = farmDrawable;
	}

	@Override
	public final void onClick(View view) {
		// Both buttons are set on every click, so the pair's look follows this tab whichever tab
		// was shown before.
		this.businessButton.setBackgroundDrawable(businessDrawable);
		this.farmButton.setBackgroundDrawable(farmDrawable);
		this.activity.webView
				.loadUrl("file:///android_asset/shang.html");
	}
}
