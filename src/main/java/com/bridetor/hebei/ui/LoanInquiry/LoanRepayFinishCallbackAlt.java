/*
 * Same effect as LoanRepayFinishCallback: running it calls finish() on the activity held by the
 * given LoanRepayListCallback.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

final class LoanRepayFinishCallbackAlt
  implements Callback
{
  final LoanRepayListCallback listCallback;

  LoanRepayFinishCallbackAlt(LoanRepayListCallback listCallback)
  {
    this.listCallback = listCallback;
  }

  @Override
  public final void run()
  {
    this.listCallback.activity.finish();
  }
}
