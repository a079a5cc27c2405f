/*
 * Opens the inline date panel for the start date: unless a double click is reported, it shows
 * dateLayout, resets the picker through initDatePicker and sets dateFlag to 1, the value
 * DatePanelConfirmListener writes into the start field.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ShowStartDateLayoutListener
  implements View.OnClickListener
{
  final SubsQuerySearchNext activity;

  ShowStartDateLayoutListener(SubsQuerySearchNext activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (!AppUtils.isDoubleClick())
    {
      activity.dateLayout.setVisibility(View.VISIBLE);
      activity.initDatePicker();
      SubsQuerySearchNext.dateFlag = 1;
    }
  }
}
