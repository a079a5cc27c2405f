/*
 * Forwards a click to submitTransfer on the ActivitynotifyTransNotify it was built with, adding no
 * checks of its own.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.view.View;

final class TransNotifySubmitListener implements View.OnClickListener {
    final ActivitynotifyTransNotify activity;

    TransNotifySubmitListener(ActivitynotifyTransNotify act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.submitTransfer();
    }
}
