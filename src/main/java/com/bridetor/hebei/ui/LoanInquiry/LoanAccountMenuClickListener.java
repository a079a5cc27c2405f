/*
 * Click handler for the loan account menu entry: it ignores rapid repeat taps, sets the activity's
 * menu title, then asks the activity to query the account list.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class LoanAccountMenuClickListener implements View.OnClickListener {
    final ActivityLoanAccountInqueryMenu activity;

    LoanAccountMenuClickListener(ActivityLoanAccountInqueryMenu activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 防止连续多次点击
        if (AppUtils.isDoubleClick()) {
            return;
        }

        // Set before the query so the title is already in place when a reply callback copies
        // activity.menuTitle into the next page's extras.
        activity.menuTitle = "小额循环贷款发放";

        // 调用提交请求的方法
        activity.queryAccountList(12);
    }
}
