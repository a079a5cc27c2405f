/*
 * Caches the seven TextViews of one list row so NoticeListAdapter can rebind a recycled row
 * without repeating view lookups.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.widget.TextView;

final class NoticeViewHolder {
    final ActivitynotifyTransNotifyQuery query;
    NoticeViewHolder(ActivitynotifyTransNotifyQuery q) {
        query = q;
    }

    TextView noticeNbView;

    TextView noticeDtView;

    TextView noticeAmtView;

    TextView drawDtView;

    TextView noticeTypeView;

    TextView memoView;

    TextView noticeStatView;
}
