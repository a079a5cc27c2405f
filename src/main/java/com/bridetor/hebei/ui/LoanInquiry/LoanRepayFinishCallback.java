/*
 * Dialog callback that calls finish() on the activity held by the given LoanRepayListCallback,
 * closing the current page.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.util.Callback;

/**
 * 关闭当前页面
 * */
final class LoanRepayFinishCallback
  implements Callback
{
  final LoanRepayListCallback listCallback;

  LoanRepayFinishCallback(LoanRepayListCallback listCallback)
  {
    this.listCallback = listCallback;
  }

  @Override
  public final void run()
  {
    this.listCallback.activity.finish();
  }
}
