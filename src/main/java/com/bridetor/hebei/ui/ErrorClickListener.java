/*
 * Closes ActivityError on a click unless AppUtils.isDoubleClick reports it as a repeat, in which
 * case the click is ignored.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ErrorClickListener implements View.OnClickListener {
    ErrorClickListener(ActivityError paramActivityError) {
        activity = paramActivityError;
    }

    final ActivityError activity;

    @Override
    public final void onClick(View view) {
        if (AppUtils.isDoubleClick()) {
            return;
        }
        this.activity.finish();
    }
}
