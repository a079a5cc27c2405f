package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

/**
 * 关闭当前页面
 * */
final class LoanRepayFinishCallback
  implements Callback
{
  final LoanRepayHost host;

  LoanRepayFinishCallback(LoanRepayHost host)
  {
    this.host = host;
  }

  @Override
  public final void run()
  {
    this.host.activity.finish();
  }
}
