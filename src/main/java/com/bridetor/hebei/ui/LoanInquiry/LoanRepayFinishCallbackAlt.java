package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

final class LoanRepayFinishCallbackAlt
  implements Callback
{
  final LoanRepayHost host;

  LoanRepayFinishCallbackAlt(LoanRepayHost host)
  {
    this.host = host;
  }

  @Override
  public final void run()
  {
    this.host.activity.finish();
  }
}
