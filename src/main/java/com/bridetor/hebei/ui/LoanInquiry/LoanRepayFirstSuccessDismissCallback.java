/*
 * Dialog-dismiss action for a repayment-list query that succeeded with no records; it finishes the
 * list activity held by the query callback.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

final class LoanRepayFirstSuccessDismissCallback implements Callback {
    final LoanRepayFirstQueryCallback queryCallback;

    LoanRepayFirstSuccessDismissCallback(LoanRepayFirstQueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    @Override
    public final void run() {
        queryCallback.activity.finish();
    }

}
