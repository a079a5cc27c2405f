/*
 * Dialog callback for a successful query with no records; confirming it closes the query activity
 * without a result.
 */
package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.util.Callback;

final class QueryFinishAction implements Callback {
    final NotifyQueryResponseCallback outer;

    QueryFinishAction(NotifyQueryResponseCallback out) {
        outer = out;
    }

    @Override
    public void run() {
        outer.query.finish();
    }

}
