/*
 * Handles touches on the start and end date rows of the transfer search screen. Every touch hides
 * the soft keyboard. On release, the touched row takes focus, selectedPicker records which row it
 * was, and the matching dialog is shown.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.hebei.R;

final class DateFieldTouchListener implements View.OnTouchListener {
	final DealTransferSearch search;

	DateFieldTouchListener(DealTransferSearch search2) {
		search = search2;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm = (InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden on every touch.
		imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		// The dialog opens on ACTION_UP, that is on release. Returning true consumes every
		// event.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.trans_search_start_layout:
				// 0 marks the start field, and DatePickerSetListener reads 0 as start and any
				// other value as end.
				DealTransferSearch.selectedPicker = 0;
				search.startDateText.requestFocus();
				search.showDialog(1);
				break;

			case R.id.trans_search_end_layout:
				DealTransferSearch.selectedPicker = 1;
				search.endDateText.requestFocus();
				search.showDialog(2);
				break;

			default:
				break;
			}
		}
		return true;
	}
}
