/*
 * Loads the next page of results: unless AppUtils reports a double click, it moves pageStart
 * forward by five, the page size of the first request, and calls queryPage.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class SearchListLoadMoreListener
  implements View.OnClickListener
{
  final SubsInquerySearchList_1 activity;

  SearchListLoadMoreListener(SubsInquerySearchList_1 activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (!AppUtils.isDoubleClick())
    {
      activity.pageStart += 5;
      activity.queryPage();
    }
  }
}
