/*
 * Click handler that moves from the repayment confirm page to the next step. It adds the menu
 * title to the activity's existing extras and passes that same Bundle on, so everything already in
 * activity.extras travels forward too.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

// 进入还款下一步页面
final class LoanRepayConfirmNextClickListener implements View.OnClickListener {
    final LoanRevolvingRepayConfirm activity;

    LoanRepayConfirmNextClickListener(LoanRevolvingRepayConfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.extras.putString("menuTitle", activity.menuTitle);
        // 页面转向
        activity.startPage(activity.context, LoanRevolvingRepayConfirmNext.class, activity.extras);
    }

}
