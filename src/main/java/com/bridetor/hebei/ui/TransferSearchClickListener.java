/*
 * Checks the transfer search form and sends the query. It requires a chosen account and parses
 * both fields as yyyy-MM-dd. It then rejects an end date after today, a start after the end, or a
 * start earlier than the end moved back six months. A form that passes all three checks goes to
 * queryDealTransfer with page 1, and each failure shows its own dialog.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.model.request.ImageRequest;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class TransferSearchClickListener implements View.OnClickListener {
	final DealTransferSearch search;

	TransferSearchClickListener(DealTransferSearch search2) {
		search = search2;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			Date date = null;
			AppUtils.getCurrentMonth();
			int[] dateInfo = AppUtils.computeDueDate(AppUtils.getDayOfMonth(),
					3);
			String currentDate = dateInfo[0] + "-" + dateInfo[1] + "-" + dateInfo[2];
			String acctNo = search.acctText.getText().toString();
			String startDate = search.startDateText.getText().toString();
			String endDate = search.endDateText.getText().toString();
			Date startDateDate = null;
			Date endDateDate = null;
			if (AppUtils.isEmpty(acctNo)
					|| acctNo.equals("请选择付款账号")) {
				AppUtils.showDialogWithBack(search.context, "提示",
						"请选择付款账号");
				return;
			}
			// If either field fails to parse, its Date stays null, and the null check below ends
			// the click without a message.
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm");
			try {
				startDateDate = format.parse(startDate + " 00:00");
				endDateDate = format.parse(endDate + " 00:00");
			} catch (ParseException e) {
				e.printStackTrace();
			}

			if (null != startDateDate && null != endDateDate) {
				// The substring positions assume the exact yyyy-MM-dd layout: characters 0-4 are
				// the year, 5-7 the month and 8-10 the day.
				int[] endDateInt = AppUtils.computeDueDateWithPeriod(
						Integer.valueOf(endDate.substring(0, 4)),
						Integer.valueOf(endDate.substring(5, 7)),
						Integer.valueOf(endDate.substring(8, 10)), 6); // endDate 往前推 6 个月
				try {
					date = format.parse(endDateInt[0] + "-" + endDateInt[1]
							+ "-" + endDateInt[2] + " 00:00");
				} catch (ParseException e) {
					e.printStackTrace();
				}

				AppUtils.logDebug("flag = " + DealTransferSearch.selectedPicker);
				// The checks run in order, and only the first failing one shows its message.
				if (AppUtils.isAfter(endDateDate, AppUtils.getTodayStart())) {
					AppUtils.showDialogWithBack(search.context, "提示",
							"截止日期大于当日日期");
				} else if (AppUtils.isAfter(startDateDate, endDateDate)) {
					AppUtils.showDialogWithBack(search.context, "提示",
							"起始日期应小于截止日期");
				} else if (AppUtils.isAfter(date, startDateDate)) {
					AppUtils.showDialogWithBack(search.context, "提示",
							"只能查询日期段在6个月之内的");
				} else {
					ImageRequest request = new ImageRequest();
					request.acctNo = search.acctText
							.getText().toString();
					// The request carries dates as yyyyMMdd, formed by removing the dashes.
					request.startDate = startDate.replace("-", "");
					request.endDate = endDate.replace("-", "");
					request.pageNo = "1";
					request.pageSize = String.valueOf(DealTransferSearch.searchRangeDays);
					BankResponseRouter.getInstance(search.context).queryDealTransfer(
							request);
				}
			}
		}

	}
}
