/*
 * Handles touches on the start and end date rows of SubsQuerySearchNext. Every touch hides the
 * soft keyboard; on release the touched row sets the shared static dateFlag (0 for start, 1 for
 * end), focuses its date field and opens the activity's dialog 1 or 2, whose result
 * DateSetListener writes back.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.hebei.R;

final class DateFieldTouchListener
  implements View.OnTouchListener
{
  final SubsQuerySearchNext activity;

  DateFieldTouchListener(SubsQuerySearchNext activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    // The dialog opens once, on release.
    if (event.getAction() == MotionEvent.ACTION_UP)
    {
      switch (view.getId())
      {
      case R.id.loan_search_start_layout:
        SubsQuerySearchNext.dateFlag = 0;
        activity.startDateText.requestFocus();
        activity.showDialog(1);
        break;
      case R.id.loan_search_end_layout:
        SubsQuerySearchNext.dateFlag = 1;
        activity.endDateText.requestFocus();
        activity.showDialog(2);
        break;
      default:
        break;
      }
    }
    // Returning true consumes every touch on the view, so its click listeners do not fire.
    return true;
  }
}
