/*
 * Runs when the user confirms a successful transfer notice: sets result 16 before finishing,
 * matching the cancel flow's success action.
 */
package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.util.Callback;

final class TransNotifySuccessAction implements Callback {
    final TransNotifyResponseCallback outer;

    TransNotifySuccessAction(TransNotifyResponseCallback out) {
        outer = out;
    }

    @Override
    public void run() {
        outer.activity.setResult(16);
        outer.activity.finish();
    }

}
