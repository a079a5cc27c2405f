/*
 * Scrolls ActivitySucessListOk's scroll view up by one page, with View.FOCUS_UP as the direction,
 * each time it runs.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

final class ScrollToTopRunnable implements Runnable {
	final ActivitySucessListOk activity;

	ScrollToTopRunnable(ActivitySucessListOk activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.scrollView.pageScroll(View.FOCUS_UP);
	}
}
