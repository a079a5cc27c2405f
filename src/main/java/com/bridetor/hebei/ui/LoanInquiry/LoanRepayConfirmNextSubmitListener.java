/*
 * Click handler for the submit button on the repayment next-step page that passes every click
 * straight to the activity's submitRepay.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

final class LoanRepayConfirmNextSubmitListener implements View.OnClickListener {
    final LoanRevolvingRepayConfirmNext activity;

    LoanRepayConfirmNextSubmitListener(LoanRevolvingRepayConfirmNext activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submitRepay();
    }

}
