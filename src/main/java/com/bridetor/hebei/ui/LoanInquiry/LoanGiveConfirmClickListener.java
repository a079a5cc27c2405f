/*
 * Click handler on the revolving loan disbursement confirm page that passes every click straight
 * to the activity's submitGive.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

// 确定提交
final class LoanGiveConfirmClickListener implements View.OnClickListener {
    final LoanRevolvingGiveConfirm activity;

    LoanGiveConfirmClickListener(LoanRevolvingGiveConfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 提交贷款发放
        activity.submitGive();

    }

}
