/*
 * After a successful cancel is confirmed, sets result 16 before finishing, since a result set
 * after finish would not reach the caller.
 */
package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.util.Callback;

final class CancelSuccessAction implements Callback {
    final CancelResponseCallback outer;

    CancelSuccessAction(CancelResponseCallback out) {
        outer = out;
    }

    @Override
    public void run() {
        outer.activity.setResult(16);
        outer.activity.finish();
    }

}
