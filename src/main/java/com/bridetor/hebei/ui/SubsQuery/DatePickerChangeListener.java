/*
 * Records each date the inline picker moves to: the picker's year, zero-based month and day are
 * packed by formatCompactDate, reformatted by formatYyyyMmDd into pickedDate, and dateChosen is
 * set so DatePanelConfirmListener will apply it.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.widget.DatePicker;

import com.bridetor.hebei.util.AppUtils;

final class DatePickerChangeListener
  implements DatePicker.OnDateChangedListener
{
  final SubsQuerySearchNext activity;

  DatePickerChangeListener(SubsQuerySearchNext activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onDateChanged(DatePicker picker, int year, int month, int day)
  {
    String compactDate = AppUtils.formatCompactDate(year, month, day);
    activity.pickedDate = AppUtils.formatYyyyMmDd(compactDate);
    activity.dateChosen = true;
  }
}
