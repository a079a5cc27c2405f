/*
 * Validates the start and end dates typed on SubsQuerySearchNext and, if they pass, sends the
 * first page of the query. Both dates are parsed as yyyy-MM-dd at midnight; an end date after
 * today's start or a start date after the end date shows a warning dialog. Otherwise a progress
 * indicator is shown and a six-row key/value request goes to TaskDispatcher, whose answer is
 * delivered to activity.responseCallback.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class QueryButtonClickListener
  implements View.OnClickListener
{
  final SubsQuerySearchNext activity;

  QueryButtonClickListener(SubsQuerySearchNext activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (!AppUtils.isDoubleClick())
    {
      String acct = activity.acctText.getText().toString();
      activity.startDate = activity.startDateText.getText().toString();
      activity.endDate = activity.endDateText.getText().toString();
      DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
      Date beginDate = null;
      Date endDate;
      try
      {
        beginDate = dateFormat.parse(activity.startDate + " 00:00");
        endDate = dateFormat.parse(activity.endDate + " 00:00");
      }
      catch (ParseException parseException)
      {
        parseException.printStackTrace();
        // If either parse fails, at least one date is null and the click does nothing further
        // beyond the stack trace.
        endDate = null;
      }
      if ((beginDate != null) && (endDate != null))
      {
        // endDate must be yyyy-MM-dd: year at characters 0-3, month at 5-6, day at 8-9.
        int year = Integer.valueOf(activity.endDate.substring(0, 4)).intValue();
        int month = Integer.valueOf(activity.endDate.substring(5, 7)).intValue();
        int day = Integer.valueOf(activity.endDate.substring(8, 10)).intValue();
        AppUtils.computeDueDateWithPeriod(year, month, day, 6);
        AppUtils.logDebug("flag = " + SubsQuerySearchNext.dateFlag);
        // The end-date check runs first, so when both dates are wrong only the end-date message
        // appears.
        if (AppUtils.isAfter(endDate, AppUtils.getTodayStart()))
        {
          AppUtils.showDialogWithBack(activity.ctx, "提示", "截止日期大于当日日期");
        }
        else if (AppUtils.isAfter(beginDate, endDate))
        {
          AppUtils.showDialogWithBack(activity.ctx, "提示", "起始日期应小于截止日期");
        }
        else
        {
          AppUtils.showProgress(activity.ctx);
          // Array.newInstance builds a 6-by-2 String array, the same shape as new String[6][2];
          // each row holds a key and its value.
          String[][] params = (String[][])Array.newInstance(String.class, new int[] { 6, 2 });
          String[] serviceTypeRow = params[0];
          serviceTypeRow[0] = "serviceType";
          // menuType indexes menuCodes to choose the service code, so it must be a valid index
          // into that array.
          serviceTypeRow[1] = activity.menuCodes[activity.menuType];
          String[] acctRow = params[1];
          acctRow[0] = "stockAcct";
          acctRow[1] = acct;
          String[] bgnDtRow = params[2];
          bgnDtRow[0] = "bgnDt";
          // Dashes are removed, so a yyyy-MM-dd field is sent as yyyyMMdd.
          bgnDtRow[1] = activity.startDate.replace("-", "");
          String[] endDtRow = params[3];
          endDtRow[0] = "endDt";
          endDtRow[1] = activity.endDate.replace("-", "");
          String[] bgnPosRow = params[4];
          bgnPosRow[0] = "turnPageBgnPos";
          // Paging starts at position 1 with five rows per page, the same five that
          // SearchNextResultCallback takes for the first page and that SearchListLoadMoreListener
          // steps by.
          bgnPosRow[1] = "1";
          String[] showQntRow = params[5];
          showQntRow[0] = "turnPageShowQnt";
          showQntRow[1] = "5";
          ServiceRequest serviceRequest = new ServiceRequest(params);
          TaskDispatcher.getInstance().execute(serviceRequest, activity.responseCallback);
        }
      }
    }
  }
}
