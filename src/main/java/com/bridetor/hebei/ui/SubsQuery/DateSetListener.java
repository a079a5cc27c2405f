/*
 * Receives the date from the dialog opened by DateFieldTouchListener. dateFlag 0 writes the start
 * field and any other value the end field, each shown as year-MM-dd with the zero-based month
 * raised by one and padded to two digits.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bridetor.hebei.util.AppUtils;

final class DateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  final SubsQuerySearchNext activity;

  DateSetListener(SubsQuerySearchNext activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int month, int day)
  {
    if (SubsQuerySearchNext.dateFlag == 0)
    {
      activity.startDateText.setText(year + "-" + AppUtils.padTwoDigits(month + 1) + "-" + AppUtils.padTwoDigits(day));
      // The start case overwrites pickedDate with the compact form; the end case stores it in
      // unusedEnd instead.
      activity.pickedDate = AppUtils.formatCompactDate(year, month, day);
    }
    else
    {
      activity.endDateText.setText(year + "-" + AppUtils.padTwoDigits(month + 1) + "-" + AppUtils.padTwoDigits(day));
      activity.unusedEnd = AppUtils.formatCompactDate(year, month, day);
    }
  }
}
