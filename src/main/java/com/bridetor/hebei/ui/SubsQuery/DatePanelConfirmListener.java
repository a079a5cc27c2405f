package com.bridetor.hebei.ui.SubsQuery;

import android.view.View;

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
      activity.dateLayout.setVisibility(8);
      // Fields are written only once DatePickerChangeListener has set dateChosen.
      if (activity.dateChosen)
      {
        // dateFlag 1 writes the start field. Any other value writes the end field.
        if (SubsQuerySearchNext.dateFlag == 1)
        {
          activity.startDateText.setText(activity.pickedDate);
          // 选中的是今天时按选择器当前日期重新生成
          if ((activity.datePicker.getYear() == activity.calendar.get(1)) && (activity.datePicker.getMonth() == activity.calendar.get(2)) && (activity.datePicker.getDayOfMonth() == activity.calendar.get(5)))
          {
            activity.pickedDate = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(activity.datePicker.getYear(), activity.datePicker.getMonth(), activity.datePicker.getDayOfMonth()));
            activity.startDateText.setText(activity.pickedDate);
          }
        }
        else
        {
          activity.endDateText.setText(activity.pickedDate);
          // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Both sides use zero-based
          // months.
          if ((activity.datePicker.getYear() == activity.calendar.get(1)) && (activity.datePicker.getMonth() == activity.calendar.get(2)) && (activity.datePicker.getDayOfMonth() == activity.calendar.get(5)))
          {
            activity.pickedDate = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(activity.datePicker.getYear(), activity.datePicker.getMonth(), activity.datePicker.getDayOfMonth()));
            activity.endDateText.setText(activity.pickedDate);
          }
        }
      }
    }
  }
}
