/*
 * Handles the done button of the inline date panel. It hides the panel, and if dateSet shows the
 * picker was turned, it copies pickedDate into the start field when selectedPicker is 1 and into
 * the end field otherwise. It then hides all three quick-range markers, because a hand-picked date
 * matches none of them.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import java.util.Calendar;

import com.bridetor.hebei.util.AppUtils;

final class DatePickerDoneListener implements View.OnClickListener {
	final DealTransferSearch search;

	DatePickerDoneListener(DealTransferSearch search2) {
		search = search2;
	}

	@Override
	public final void onClick(View v) {
		// A tap that isDoubleClick reports as repeated does nothing, so the panel stays open.
		if (!AppUtils.isDoubleClick()) {
			search.dateLayout.setVisibility(View.GONE);
			if (DealTransferSearch.dateSet) {
				// 1 is the value StartDateRangeListener sets. EndDateRangeListener sets 2, which
				// falls into the end branch here.
				if (DealTransferSearch.selectedPicker == 1) {
					search.startDateText.setText(search.pickedDate);
					// 所选日期与 calendar 日期一致
					if (search.datePicker.getYear() == search.calendar
							.get(Calendar.YEAR)
							&& search.datePicker.getMonth() == search.calendar
									.get(Calendar.MONTH)
							&& search.datePicker.getDayOfMonth() == search.calendar
									.get(Calendar.DAY_OF_MONTH)) {
						// When the picker still sits on calendar's date, pickedDate is rebuilt
						// from the picker's own values and written again.
						search.pickedDate = AppUtils
								.formatYyyyMmDd(AppUtils.formatCompactDate(
										search.datePicker.getYear(),
										search.datePicker.getMonth(),
										search.datePicker.getDayOfMonth()));
						search.startDateText.setText(search.pickedDate);
					}
				} else {
					search.endDateText.setText(search.pickedDate);
					// 所选日期与 calendar 日期一致
					if (search.datePicker.getYear() == search.calendar
							.get(Calendar.YEAR)
							&& search.datePicker.getMonth() == search.calendar
									.get(Calendar.MONTH)
							&& search.datePicker.getDayOfMonth() == search.calendar
									.get(Calendar.DAY_OF_MONTH)) {
						search.pickedDate = AppUtils
								.formatYyyyMmDd(AppUtils.formatCompactDate(
										search.datePicker.getYear(),
										search.datePicker.getMonth(),
										search.datePicker.getDayOfMonth()));
						search.endDateText.setText(search.pickedDate);
					}
				}
			}
			search.weekImage.setVisibility(View.GONE);
			search.monthImage.setVisibility(View.GONE);
			search.threeMonthImage.setVisibility(View.GONE);
		}
	}
}
