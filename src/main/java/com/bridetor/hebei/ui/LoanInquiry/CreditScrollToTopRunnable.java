package com.bridetor.hebei.ui.LoanInquiry;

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
    this.credit.scrollView.pageScroll(33);
  }
}
