/*
 * Handles the more button of the credit list: it moves the query offset ahead by 10, e.g. from 0
 * to 10, and requests that next page.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

/**
 * 查看更多
 * */
final class CreditMoreClickListener
  implements View.OnClickListener
{
  final LoanRevolvingCredit credit;

  CreditMoreClickListener(LoanRevolvingCredit credit)
  {
    this.credit = credit;
  }

  @Override
  public final void onClick(View view)
  {
    credit.turnPagePos = (credit.turnPagePos + 10);
	credit.queryRevolvingCredit();
  }
}
