/*
 * Handles the more button of LoanRepayList: it raises pageStart by 10, e.g. from 0 to 10, then
 * queries that page.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

/**
 * 查看更多
 * */
final class LoanRepayMoreClickListener
  implements View.OnClickListener
{
  final LoanRepayList list;

  LoanRepayMoreClickListener(LoanRepayList list)
  {
    this.list = list;
  }

  @Override
  public final void onClick(View view)
  {
    this.list.pageStart = (10 + this.list.pageStart);
    this.list.queryRepayPage();
  }
}
