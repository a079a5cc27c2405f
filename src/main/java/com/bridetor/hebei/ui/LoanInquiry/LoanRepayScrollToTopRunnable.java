/*
 * When run, scrolls LoanRepayList's scroll view up one page with pageScroll(FOCUS_UP).
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

final class LoanRepayScrollToTopRunnable
  implements Runnable
{
  final LoanRepayList list;

  LoanRepayScrollToTopRunnable(LoanRepayList list)
  {
    this.list = list;
  }

  @Override
  public final void run()
  {
    this.list.scrollView.pageScroll(View.FOCUS_UP);
  }
}
