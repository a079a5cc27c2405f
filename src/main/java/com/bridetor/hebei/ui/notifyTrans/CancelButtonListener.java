/*
 * Forwards a click on its view to submitCancel of the ActivityNotifyCancel it was built with, and
 * does nothing else.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.view.View;

final class CancelButtonListener implements View.OnClickListener {
    final ActivityNotifyCancel activity;

    CancelButtonListener(ActivityNotifyCancel act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.submitCancel();
    }
}
