/*
 * When run, scrolls the credit screen's scroll view up one page, using pageScroll with FOCUS_UP.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

final class CreditScrollToTopRunnable
  implements Runnable
{
  final LoanRevolvingCredit credit;

  CreditScrollToTopRunnable(LoanRevolvingCredit credit)
  {
    this.credit = credit;
  }

  @Override
  public final void run()
  {
    this.credit.scrollView.pageScroll(View.FOCUS_UP);
  }
}
