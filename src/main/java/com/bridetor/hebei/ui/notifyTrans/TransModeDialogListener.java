/*
 * Applies the mode picked in the dialog to the transfer activity; which indexes the same
 * notificationTypes array passed to setItems, so the label lookup stays in range.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.content.DialogInterface;

import com.bridetor.hebei.util.AppUtils;

final class TransModeDialogListener implements DialogInterface.OnClickListener {
    final TransModeClickListener owner;

    TransModeDialogListener(TransModeClickListener ow) {
        owner = ow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 记录并显示所选转存方式，选第二项时金额固定为可用余额且不可编辑
        owner.activity.transferModeIndex = which;
        owner.activity.transferModeView.setText(AppUtils.notificationTypes[which]);
        dialog.dismiss();
        if (owner.activity.transferModeIndex == 1) {
            owner.activity.amountInput.setEnabled(false);
            owner.activity.amountInput.setText(owner.activity.availableMoney);
        } else {
            // Any other choice reopens the field and clears it, so a balance filled in by choice 1
            // is not carried over.
            owner.activity.amountInput.setEnabled(true);
            owner.activity.amountInput.setText("");
        }
    }

}
