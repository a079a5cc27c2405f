/*
 * Dialog-dismiss action for a failed repayment-list query; it finishes the list activity held by
 * the query callback, closing the page.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

final class LoanRepayFirstErrorDismissCallback implements Callback {
    final LoanRepayFirstQueryCallback queryCallback;

    LoanRepayFirstErrorDismissCallback(LoanRepayFirstQueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    @Override
    public final void run() {
        queryCallback.activity.finish();
    }

}
