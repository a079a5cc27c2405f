/*
 * When run, scrolls the disbursement screen's scroll view up one page with pageScroll(FOCUS_UP).
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

final class GiveFirstScrollToTopRunnable
  implements Runnable
{
  final LoanRevolvingCreditGiveFirst first;

  GiveFirstScrollToTopRunnable(LoanRevolvingCreditGiveFirst first)
  {
    this.first = first;
  }

  @Override
  public final void run()
  {
    this.first.scrollView.pageScroll(View.FOCUS_UP);
  }
}
