/*
 * Dialog callback that finishes the cancel activity without setting a result, used when a cancel
 * reply is neither success nor 401.
 */
package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.util.Callback;

final class CancelDismissAction implements Callback {
    final CancelResponseCallback outer;

    CancelDismissAction(CancelResponseCallback out) {
        outer = out;
    }

    @Override
    public void run() {
        outer.activity.finish();
    }

}
