/*
 * Keeps savePayeeFlag in step with the auto-save checkbox: "1" when checked, "0" otherwise.
 */
package com.bridetor.hebei.ui;

import android.widget.CompoundButton;

final class InnerTransferSaveCheckListener implements
        CompoundButton.OnCheckedChangeListener {
    final ActivityInnerTransfer transferActivity;

    InnerTransferSaveCheckListener(
            ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        // The state is read from autoCheckBox, not from the isChecked argument, so the two agree
        // only when this listener sits on that box.
        if (transferActivity.autoCheckBox.isChecked()) {
            transferActivity.savePayeeFlag = "1";
        } else {
            transferActivity.savePayeeFlag = "0";
        }
    }
}
