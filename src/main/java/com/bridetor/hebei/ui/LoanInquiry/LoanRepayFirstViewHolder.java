/*
 * Row view holder for the repayment list: LoanRepayFirstAdapter fills its four TextViews when a
 * row is inflated and keeps the holder in the row's tag.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.widget.TextView;

final class LoanRepayFirstViewHolder {
    TextView loanSeqView; // 借据号
    TextView loanCtrctNbView; // 合同号
    TextView creditAmtView; // 金额
    TextView loanStateView; // 贷款状态
    final LoanRevolvingCreditRepayFirst activity;

    LoanRepayFirstViewHolder(LoanRevolvingCreditRepayFirst activity) {
        this.activity = activity;
    }

}
