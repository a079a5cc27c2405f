/*
 * Switches the product introduction page to its farm-loan tab: each click restyles both tab
 * buttons with the drawables given at construction and loads the bundled nong.html asset into the
 * activity's web view. BusinessLoanTabClickListener is its counterpart and loads shang.html.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

final class FarmLoanTabClickListener implements View.OnClickListener {
	final ActivityProductIntroduce activity;
	private final Button farmButton;
	private final Drawable farmDrawable;
	private final Button businessButton;
	private final Drawable businessDrawable;

	FarmLoanTabClickListener(ActivityProductIntroduce activity,
			Button farmButton, Drawable farmDrawable,
			Button businessButton, Drawable businessDrawable) {
		this.activity = activity;
		this.farmButton = farmButton;
		this.farmDrawable = farmDrawable;
		this.businessButton = businessButton;
		this.businessDrawable = businessDrawable;
	}

	@Override
	public final void onClick(View view) {
		// Both buttons are set on every click, so the pair's look follows this tab whichever tab
		// was shown before.
		this.farmButton.setBackgroundDrawable(farmDrawable);
		this.businessButton.setBackgroundDrawable(businessDrawable);
		this.activity.webView
				.loadUrl("file:///android_asset/nong.html");
	}
}
