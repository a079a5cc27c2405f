/*
 * Handles the more button of the disbursement list: it adds 10 to the query offset, e.g. from 10
 * to 20, then requests the next page.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

/**
 * 查看更多
 * */
final class GiveFirstMoreClickListener
  implements View.OnClickListener
{
  final LoanRevolvingCreditGiveFirst first;

  GiveFirstMoreClickListener(LoanRevolvingCreditGiveFirst first)
  {
    this.first = first;
  }

  @Override
  public final void onClick(View view)
  {
    first.turnPagePos = (first.turnPagePos + 10);
    first.queryRevolvingCreditGive();
  }
}
