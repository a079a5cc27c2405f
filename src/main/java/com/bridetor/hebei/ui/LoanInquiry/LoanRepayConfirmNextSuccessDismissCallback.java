/*
 * Dialog-dismiss action after a successful repayment: it sets result code 3000 on the activity
 * held by the reply callback and finishes it, so control returns to the page that started it.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

final class LoanRepayConfirmNextSuccessDismissCallback implements Callback {
    final LoanRepayConfirmNextRepayCallback responseCallback;

    LoanRepayConfirmNextSuccessDismissCallback(LoanRepayConfirmNextRepayCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public final void run() {
        responseCallback.activity.setResult(3000);
        responseCallback.activity.finish();
    }

}
