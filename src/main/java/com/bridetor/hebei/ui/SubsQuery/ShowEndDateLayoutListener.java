/*
 * Opens the inline date panel for the end date: unless a double click is reported, it shows
 * dateLayout, resets the picker through initDatePicker and sets dateFlag to 2, which
 * DatePanelConfirmListener treats as the end field.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ShowEndDateLayoutListener
  implements View.OnClickListener
{
  final SubsQuerySearchNext activity;

  ShowEndDateLayoutListener(SubsQuerySearchNext activity)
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
      SubsQuerySearchNext.dateFlag = 2;
    }
  }
}
