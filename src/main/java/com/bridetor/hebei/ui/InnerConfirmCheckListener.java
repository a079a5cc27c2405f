/*
 * Mirrors the mobile-notify checkbox into the activity: both the flag and the mobile field's
 * enabled state follow the box.
 */
package com.bridetor.hebei.ui;

import android.widget.CompoundButton;

final class InnerConfirmCheckListener implements
        CompoundButton.OnCheckedChangeListener {
    final ActivityInnerConfirm activity;

    InnerConfirmCheckListener(ActivityInnerConfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        // InnerConfirmSubmitClickListener reads this flag to decide whether an empty mobile number
        // blocks submission.
        activity.showMobile = isChecked;
        if (isChecked) {
            activity.mobileInput.setEnabled(true);
        } else {
            activity.mobileInput.setEnabled(false);
        }

    }
}
