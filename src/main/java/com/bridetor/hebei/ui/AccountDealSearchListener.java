/*
 * Checks a date range typed on the account deal search screen and, if it passes, asks
 * BankResponseRouter for the deal list shown by ActivityAccountDealList. Both dates are parsed,
 * and then three rules are applied: the end date must not be after the start of today, the start
 * must not be after the end, and the start must not be earlier than a limit computed from the end
 * date. The first rule that fails shows a dialog and stops the search, and taps that
 * AppUtils.isDoubleClick reports as repeats are ignored.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class AccountDealSearchListener implements View.OnClickListener
{
    final ActivityAccountDealDetailSearch host;

    AccountDealSearchListener(ActivityAccountDealDetailSearch activityadds)
    {
        host = activityadds;
    }

    @Override
    public final void onClick(View view)
    {
        // The loop body runs once: each break leaves the loop and so ends the method, and the
        // normal path returns at the bottom.
        do {
            if(!AppUtils.isDoubleClick())
            {
                String s = host.startDateText.getText().toString();
                String s1 = host.endDateText.getText().toString();
                DateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
                Date date = null;
                // date1 also starts as null, so if the first parse succeeds and the second throws,
                // the null check below still stops the search.
                Date date1 = date;
                try
                {
                    // A parse failure is only printed; the null check below is what ends the
                    // search.
                    date = simpledateformat.parse((new StringBuilder(String.valueOf(s))).append(" 00:00").toString());
                    date1 = simpledateformat.parse((new StringBuilder(String.valueOf(s1))).append(" 00:00").toString());
                }
                catch(ParseException parseexception)
                {
                    parseexception.printStackTrace();
                }
                if(date == null || date1 == null)
                    break;
                // Earliest allowed start date: three months before the end date
                int ai[] = AppUtils.computeDueDateWithPeriod(Integer.valueOf(s1.substring(0, 4)).intValue(), Integer.valueOf(s1.substring(5, 7)).intValue(), Integer.valueOf(s1.substring(8, 10)).intValue(), 3);
                // The end text is cut at fixed offsets, so it must be zero-padded, as in
                // 2024-03-15, which gives 2024, 3 and 15; ai is then read as year, month and day.
                int i = ai[0];
                int j = ai[1];
                int i2 = ai[2];
                Date date2 = null;
                try
                {
                    // The limit is rebuilt as unpadded text, e.g. 2023-12-5 00:00, and parsed with
                    // the same format so it compares like the typed dates.
                    date2 = simpledateformat.parse((new StringBuilder(String.valueOf(i))).append("-").append(j).append("-").append(i2).append(" 00:00").toString());
                }
                catch(ParseException parseexception1)
                {
                    parseexception1.printStackTrace();
                }
                AppUtils.logDebug((new StringBuilder("flag = ")).append(ActivityAccountDealDetailSearch.counter).toString());
                // The rules run in this order, so a range that breaks several of them reports only
                // the first.
                if(AppUtils.isAfter(date1, AppUtils.getTodayStart()))
                {
                    AppUtils.showDialogWithBack(host.context, "提示", "\u622A\u6B62\u65E5\u671F\u5927\u4E8E\u5F53\u65E5\u65E5\u671F");
                    break;
                }
                if(AppUtils.isAfter(date, date1))
                {
                    AppUtils.showDialogWithBack(host.context, "提示", "\u8D77\u59CB\u65E5\u671F\u5E94\u5C0F\u4E8E\u622A\u6B62\u65E5\u671F");
                    break;
                }
                // Rejects a start date earlier than the limit date2.
                if(AppUtils.isAfter(date2, date))
                {
                    AppUtils.showDialogWithBack(host.context, "提示", "\u53EA\u80FD\u67E5\u8BE2\u65E5\u671F\u6BB5\u57283\u4E2A\u6708\u4E4B\u5185\u7684");
                    break;
                }
                // The request fields are the account number, the start and end dates with dashes
                // removed (2024-03-01 becomes 20240301), then the fixed values "1" and "4".
                String as[] = new String[5];
                as[0] = host.accountNumText.getText().toString();
                as[1] = s.replace("-", "");
                as[2] = s1.replace("-", "");
                as[3] = "1";
                as[4] = "4";
                BankResponseRouter.getInstance(host.context).queryDealList(as, ActivityAccountDealList.class);
            }
            return;
        }while(true);
    }
}
