/*
 * Holds the seven TextViews of one credit list row, so CreditListAdapter can rebind a recycled
 * view without looking them up again.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.widget.TextView;

final class CreditListHolder
{
  TextView availableView;
  TextView limitView;
  TextView loanCtrctNbView;
  TextView loanTypView;
  TextView stateView;
  TextView totalLimitView;
  TextView validityView;
  final LoanRevolvingCredit credit;

  CreditListHolder(LoanRevolvingCredit credit)
  {
    this.credit = credit;
  }
}
