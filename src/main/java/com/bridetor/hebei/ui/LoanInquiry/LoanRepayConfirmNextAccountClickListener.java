/*
 * Click handler bound to one LoanRevolvingRepayConfirmNext screen; each click is handed directly
 * to that screen's requestAccountList, and no other work is done here.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

final class LoanRepayConfirmNextAccountClickListener implements View.OnClickListener {
    final LoanRevolvingRepayConfirmNext activity;

    LoanRepayConfirmNextAccountClickListener(LoanRevolvingRepayConfirmNext activity) {
        this.activity = activity;
    }

    /**
     * Asks the activity to fetch the account list again.
     */
    @Override
    public final void onClick(View v) {
        activity.requestAccountList();
    }

}
