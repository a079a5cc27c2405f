/*
 * Runnable that pages the activity's scroll view up by one screen; because it touches a view, it
 * must run on the UI thread.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

final class LoanRepayFirstScrollTask implements Runnable {
    final LoanRevolvingCreditRepayFirst activity;

    LoanRepayFirstScrollTask(LoanRevolvingCreditRepayFirst activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 滚动区向上翻页
        activity.scrollView.pageScroll(View.FOCUS_UP);
    }

}
