/*
 * Scrolls ActivityPlaneFirst's scroll view up by a page. onCreate posts it so it runs after
 * layout.
 */
package com.bridetor.hebei.ui.movie;

import android.widget.ScrollView;

final class PlaneFirstScrollTask implements Runnable {
	final ActivityPlaneFirst firstActivity;
	
	PlaneFirstScrollTask(ActivityPlaneFirst activity) {
		super();
		firstActivity = activity;
	}

	@Override
	public final void run() {
		firstActivity.scrollView.pageScroll(ScrollView.FOCUS_UP);		
	}
}
