/*
 * Confirms the inline date panel of SubsQuerySearchNext: it hides the panel and, when the picker
 * has reported a change, writes pickedDate into the start field if dateFlag is 1 or into the end
 * field otherwise.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.view.View;

import java.util.Calendar;

import com.bridetor.hebei.util.AppUtils;

final class DatePanelConfirmListener
  implements View.OnClickListener
{
  final SubsQuerySearchNext activity;

  DatePanelConfirmListener(SubsQuerySearchNext activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (!AppUtils.isDoubleClick())
    {
      activity.dateLayout.setVisibility(View.GONE);
      // dateChosen is set by DatePickerChangeListener; without a change event both fields keep
      // their text.
      if (activity.dateChosen)
      {
        // Only dateFlag 1, set by ShowStartDateLayoutListener, selects the start field; every
        // other value, including the 2 from ShowEndDateLayoutListener, selects the end field.
        if (SubsQuerySearchNext.dateFlag == 1)
        {
          activity.startDateText.setText(activity.pickedDate);
          // 选中的是今天时按选择器当前日期重新生成
          if ((activity.datePicker.getYear() == activity.calendar.get(Calendar.YEAR)) && (activity.datePicker.getMonth() == activity.calendar.get(Calendar.MONTH)) && (activity.datePicker.getDayOfMonth() == activity.calendar.get(Calendar.DAY_OF_MONTH)))
          {
            // The rebuilt value also stays in pickedDate after the field is updated.
            activity.pickedDate = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(activity.datePicker.getYear(), activity.datePicker.getMonth(), activity.datePicker.getDayOfMonth()));
            activity.startDateText.setText(activity.pickedDate);
          }
        }
        else
        {
          activity.endDateText.setText(activity.pickedDate);
          // Both sides use zero-based months.
          if ((activity.datePicker.getYear() == activity.calendar.get(Calendar.YEAR)) && (activity.datePicker.getMonth() == activity.calendar.get(Calendar.MONTH)) && (activity.datePicker.getDayOfMonth() == activity.calendar.get(Calendar.DAY_OF_MONTH)))
          {
            activity.pickedDate = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(activity.datePicker.getYear(), activity.datePicker.getMonth(), activity.datePicker.getDayOfMonth()));
            activity.endDateText.setText(activity.pickedDate);
          }
        }
      }
    }
  }
}
