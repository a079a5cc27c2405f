/*
 * Moves the query activity's scrollView up one page toward the top when run, through pageScroll
 * with FOCUS_UP.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.view.View;

final class ScrollToTopRunnable implements Runnable {
    final ActivitynotifyTransNotifyQuery query;

    ScrollToTopRunnable(ActivitynotifyTransNotifyQuery q) {
        query = q;
    }

    @Override
    public void run() {
        query.scrollView.pageScroll(View.FOCUS_UP);// 控制滚动到顶部
    }
}
