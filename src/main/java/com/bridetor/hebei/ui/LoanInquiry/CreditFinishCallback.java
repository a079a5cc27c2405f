/*
 * Confirm-dialog callback for a successful credit query that returned no records: running it calls
 * finish() on the LoanRevolvingCredit held by the given response listener.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

final class CreditFinishCallback
  implements Callback
{
  final LoanRevolvingCreditCallback credit;

  CreditFinishCallback(LoanRevolvingCreditCallback credit)
  {
    this.credit = credit;
  }

  @Override
  public final void run()
  {
    this.credit.credit.finish();
  }
}
