/*
 * Runs a loan search from the form. It reads the account and both date views and parses the dates.
 * An end date after today or a start date after the end date is rejected with a dialog. Otherwise
 * it shows progress and sends the current menu's service request, paged from position 1 at five
 * rows, with the reply going to search.queryCallback.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SearchClickListener implements View.OnClickListener
{

	final LoanInquerySearch search;

	SearchClickListener(LoanInquerySearch search)
	{
		super();
		this.search = search;
	}

	@Override
	public final void onClick(View v)
	{

		if (AppUtils.isDoubleClick())
		{
			// 禁止重复点击
		} else
		{
			String loanNo = search.acctView.getText().toString();
			search.startDateText = search.startDateView.getText().toString();
			search.endDateText = search.endDateView.getText().toString();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm");
			Date startDate = null;
			Date endDate = null;
			try
			{
				// Date text that does not match yyyy-MM-dd leaves its Date null, and the search
				// then stops with no message.
				startDate = formatter.parse(search.startDateText + " 00:00");
				endDate = formatter.parse(search.endDateText + " 00:00");
			} catch (ParseException e)
			{
				e.printStackTrace();
			}
			if (startDate != null && endDate != null)
			{
				// The substrings expect yyyy-MM-dd text: positions 0-4, 5-7 and 8-10 hold the
				// year, month and day.
				AppUtils.computeDueDateWithPeriod(Integer.valueOf(search.endDateText.substring(0, 4)), Integer.valueOf(search.endDateText.substring(5, 7)), Integer.valueOf(search.endDateText.substring(8, 10)), 6);

				AppUtils.logDebug("flag = " + LoanInquerySearch.dateTarget);

				if (AppUtils.isAfter(endDate, AppUtils.getTodayStart()))
				{
					AppUtils.showDialogWithBack(search.context, "提示", "截止日期大于当日日期");
				} else if (AppUtils.isAfter(startDate, endDate))
				{
					AppUtils.showDialogWithBack(search.context, "提示", "起始日期应小于截止日期");
				} else
				{
					// 开始转圈
					AppUtils.showProgress(search.context);
					// 系统查询
					String[][] inParams = { { "serviceType", search.serviceCodes[search.menuIndex - 1] }, { "loanAcct", loanNo }, { "bgnDt", search.startDateText.replace("-", "") }, { "endDt", search.endDateText.replace("-", "")} , { "turnPageBgnPos", "1" } , { "turnPageShowQnt", "5" } };

					ServiceRequest request = new ServiceRequest(inParams);
					TaskDispatcher.getInstance().execute(request, search.queryCallback);
				}
			}
		}
	}
}
