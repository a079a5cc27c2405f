/*
 * Dialog callback for a query reply that is neither success nor 401; confirming it closes the
 * query activity.
 */
package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.util.Callback;

final class QueryDismissAction implements Callback {
    final NotifyQueryResponseCallback outer;

    QueryDismissAction(NotifyQueryResponseCallback out) {
        outer = out;
    }

    @Override
    public void run() {
        outer.query.finish();
    }


}
