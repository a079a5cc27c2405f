/*
 * Closes ActivityChargeTimeOut with result code 11, the same code the OK and fail screens return,
 * unless AppUtils.isDoubleClick reports a repeated click.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ChargeTimeOutClickListener implements View.OnClickListener {
    /**
     * @param activityChargeTimeOut the {@link ActivityChargeTimeOut}
     */
    ChargeTimeOutClickListener(ActivityChargeTimeOut activityChargeTimeOut) {
        activity = activityChargeTimeOut;
    }

    final ActivityChargeTimeOut activity;

    /*
      * @see
      * android.view.View.OnClickListener#onClick(android.view.View)
      */
    @Override
    public final void onClick(View v) {
        if (AppUtils.isDoubleClick()) {
            return;
        }
        this.activity.setResult(11);
        this.activity.finish();
    }
}
