/*
 * Confirm-dialog callback that calls finish() on the disbursement query screen held by the given
 * GiveFirstCallback.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

final class GiveFirstFinishCallback
  implements Callback
{
  final GiveFirstCallback first;

  GiveFirstFinishCallback(GiveFirstCallback first)
  {
    this.first = first;
  }

  @Override
  public final void run()
  {
    this.first.first.finish();
  }
}
