/*
 * Confirms a date choice on the deal-detail search screen by writing dateValue into the start or
 * end date field. The static dateSelected flag says whether a date was picked, and the static
 * counter picks the field: 1 means the start date, any other value the end date. Both branches run
 * the same steps on different fields.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import java.util.Calendar;

import com.bridetor.hebei.util.AppUtils;

final class DealDetailDateSetListener implements
        View.OnClickListener {
    final ActivityAccountDealDetailSearch searchActivity;

    DealDetailDateSetListener(
            ActivityAccountDealDetailSearch searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {
    	if (!AppUtils.isDoubleClick()) {
    		// The picker panel is hidden whether or not a date was chosen.
    		searchActivity.dateLayout.setVisibility(View.GONE);
            // With no date selected the fields keep their text and only the panel is hidden.
            if (ActivityAccountDealDetailSearch.dateSelected) {
                if (ActivityAccountDealDetailSearch.counter == 1) {
                	searchActivity.startDateText.setText(searchActivity.dateValue);
                    // When the picker shows the same day as the activity's calendar, dateValue is
                    // rebuilt from the picker and written again; DatePicker.getMonth and
                    // Calendar.MONTH both count from 0, so January is 0 on both sides.
                    if (searchActivity.datePicker.getYear() == searchActivity.calendar.get(Calendar.YEAR)
                            && searchActivity.datePicker.getMonth() == searchActivity.calendar.get(Calendar.MONTH)
                            && searchActivity.datePicker.getDayOfMonth() == searchActivity.calendar
                                    .get(Calendar.DAY_OF_MONTH)) {
                    	searchActivity.dateValue = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(
                                searchActivity.datePicker.getYear(),
                                searchActivity.datePicker.getMonth(),
                                searchActivity.datePicker.getDayOfMonth()));
                    	searchActivity.startDateText.setText(searchActivity.dateValue);
                    }
                } else {
                	// Same steps as the start branch, aimed at endDateText.
                	searchActivity.endDateText.setText(searchActivity.dateValue);
                    if (searchActivity.datePicker.getYear() == searchActivity.calendar.get(Calendar.YEAR)
                            && searchActivity.datePicker.getMonth() == searchActivity.calendar.get(Calendar.MONTH)
                            && searchActivity.datePicker.getDayOfMonth() == searchActivity.calendar
                                    .get(Calendar.DAY_OF_MONTH)) {
                    	searchActivity.dateValue = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(
                                searchActivity.datePicker.getYear(),
                                searchActivity.datePicker.getMonth(),
                                searchActivity.datePicker.getDayOfMonth()));
                    	searchActivity.endDateText.setText(searchActivity.dateValue);
                    }
                }
            }
        }
    }
}
