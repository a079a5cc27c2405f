/*
 * Caches the four TextViews of one LoanRepayList row, so a recycled view is rebound without new
 * lookups.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.widget.TextView;

final class LoanRepayListHolder
{
  TextView availableView;
  TextView limitView;
  TextView loanTypView;
  TextView validityView;
  final LoanRepayList list;

  LoanRepayListHolder(LoanRepayList list)
  {
    this.list = list;
  }
}
