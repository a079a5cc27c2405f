/*
 * Used by LoanRevolvingCreditCallback after a non-401 error: running it calls finish() on the
 * LoanRevolvingCredit reached through that listener.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

final class CreditFinishCallbackAlt
  implements Callback
{
  final LoanRevolvingCreditCallback credit;

  CreditFinishCallbackAlt(LoanRevolvingCreditCallback credit)
  {
    this.credit = credit;
  }

  @Override
  public final void run()
  {
    this.credit.credit.finish();
  }
}
