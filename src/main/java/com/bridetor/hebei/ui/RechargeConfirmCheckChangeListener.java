/*
 * Keeps ActivityMobileRechargeConfirm.smsEnabled equal to the checkbox state and enables
 * innerMsgMobile only while it is checked. RechargeConfirmSubmitClickListener reads smsEnabled to
 * decide whether that field must be filled.
 */
package com.bridetor.hebei.ui;

import android.widget.CompoundButton;

final class RechargeConfirmCheckChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final ActivityMobileRechargeConfirm confirm;

    RechargeConfirmCheckChangeListener(ActivityMobileRechargeConfirm mobilerechargeconfirm) {
        confirm = mobilerechargeconfirm;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        confirm.smsEnabled = isChecked;
        if (isChecked) {
            confirm.innerMsgMobile.setEnabled(true);
        } else {
            confirm.innerMsgMobile.setEnabled(false);
        }
    }
}
