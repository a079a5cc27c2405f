package com.bridetor.hebei.ui.LoanInquiry;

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
    this.list.scrollView.pageScroll(33);
  }
}
