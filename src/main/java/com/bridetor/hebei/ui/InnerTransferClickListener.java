/*
 * Passes the inner-transfer button tap, after the double-tap guard, to the activity's
 * requestAccountInfo.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class InnerTransferClickListener implements View.OnClickListener {
    final ActivityInnerTransfer activity;

    InnerTransferClickListener(ActivityInnerTransfer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.isDoubleClick()) return;
        activity.requestAccountInfo();
    }
}
