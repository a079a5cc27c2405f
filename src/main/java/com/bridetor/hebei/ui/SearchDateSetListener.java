/*
 * Writes the picked date into the detail search screen. The static counter decides whether the
 * date fills the start field or the end field.
 */
package com.bridetor.hebei.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bridetor.hebei.util.AppUtils;

final class SearchDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ActivityAccountDealDetailSearch activity;

    SearchDateSetListener(ActivityAccountDealDetailSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month,
            int day) {
        // A counter of 0 means the start date; any other value sets the end text and pickedDate.
        if (ActivityAccountDealDetailSearch.counter == 0) {
            // DatePicker months start at 0, so month is incremented for display; month 0 shows
            // "01". formatCompactDate receives the raw value.
            activity.startDateText.setText(year + "-" + AppUtils.padTwoDigits(month + 1) + "-"
                    + AppUtils.padTwoDigits(day));
            activity.startDateValue = AppUtils.formatCompactDate(year, month,
                    day);
        } else {
            activity.endDateText.setText(year + "-" + AppUtils.padTwoDigits(month + 1) + "-"
                    + AppUtils.padTwoDigits(day));
            activity.pickedDate = AppUtils.formatCompactDate(year, month,
                    day);
        }
    }
}
