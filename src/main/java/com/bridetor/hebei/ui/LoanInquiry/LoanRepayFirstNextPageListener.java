/*
 * Click handler for the more button: it advances activity.turnPagePos by 10 and runs the query
 * again, so the next batch of repayment records is requested and appended to the list.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

// 查询小额循环贷款还款列表，继续查询的按钮事件
final class LoanRepayFirstNextPageListener implements View.OnClickListener {
    final LoanRevolvingCreditRepayFirst activity;

    LoanRepayFirstNextPageListener(LoanRevolvingCreditRepayFirst activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 翻页位置增加10
        activity.turnPagePos += 10;

        // 再次请求
        activity.queryRevolvingRepay();
    }

}
