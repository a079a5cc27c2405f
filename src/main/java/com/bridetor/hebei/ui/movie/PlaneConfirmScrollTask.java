/*
 * Scrolls ActivityPlaneConfirm's scroll view up by a page. onCreate posts it so it runs after
 * layout.
 */
package com.bridetor.hebei.ui.movie;

import android.widget.ScrollView;

final class PlaneConfirmScrollTask implements Runnable {
	final ActivityPlaneConfirm confirmActivity;
	
	PlaneConfirmScrollTask(ActivityPlaneConfirm activity) {
		super();
		confirmActivity = activity;
	}

	@Override
	public final void run() {
		confirmActivity.scrollView.pageScroll(ScrollView.FOCUS_UP);
	}
}
