/*
 * Opens a list dialog of AppUtils.notificationTypes when its view is clicked;
 * TransModeDialogListener handles the pick and writes it back into the same
 * ActivitynotifyTransNotify.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.app.AlertDialog;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class TransModeClickListener implements View.OnClickListener {
    final ActivitynotifyTransNotify activity;

    TransModeClickListener(ActivitynotifyTransNotify act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity.context).setTitle("请选择转存方式")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setItems(AppUtils.notificationTypes, new TransModeDialogListener(this))
                .show();
    }

}
