/*
 * Closes ActivityChargeFail with result code 11 on a click, ignoring any click that
 * AppUtils.isDoubleClick flags as a repeat.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ChargeFailClickListener implements View.OnClickListener {
    /**
     * @param activityChargeFail activity charge fail
     */
    ChargeFailClickListener(ActivityChargeFail activityChargeFail) {
        activity = activityChargeFail;
    }

    final ActivityChargeFail activity;

    @Override
    public final void onClick(View v) {
        if (AppUtils.isDoubleClick()) {
            return;
        }
        this.activity.setResult(11);
        this.activity.finish();
    }
}
