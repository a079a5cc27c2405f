/*
 * Row view holder for the disbursement list: LoanGiveFirstAdapter fills its four TextViews once
 * per inflated row and keeps the holder in the row's tag for reuse.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.widget.TextView;

/**
 * 贷款户下列表项的视图对象
 */
final class LoanGiveFirstViewHolder {
    TextView loanTypView; // 贷款品种
    TextView ctrctLimitView; // 合同额度
    TextView limitAmtAvailableView; // 可用额度
    TextView validityDateView; // 到期日
    final LoanRevolvingCreditGiveFirst activity;

    LoanGiveFirstViewHolder(LoanRevolvingCreditGiveFirst activity) {
        this.activity = activity;

    }

}
