/*
 * Handles touches on the start and end date rows of the deal detail search screen. Every touch
 * hides the soft keyboard. On finger-up, it stores which date is being edited in the activity's
 * static counter (0 for start, 1 for end), focuses that field and opens date dialog 1 or 2.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.hebei.R;

final class DealDetailTouchListener implements View.OnTouchListener {
	
	final ActivityAccountDealDetailSearch activity;
	
	DealDetailTouchListener(ActivityAccountDealDetailSearch activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);		
		imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch(v.getId()) {
			case R.id.other_stLayout:
				
				ActivityAccountDealDetailSearch.counter = 0;
				activity.startDateText.requestFocus();
				activity.showDialog(1);
				break;
				
			case R.id.other_endLayout:
				
				ActivityAccountDealDetailSearch.counter = 1;
				activity.endDateText.requestFocus();
				activity.showDialog(2);
				break;
				
			default:
				break;
			}

		}

		// Returning true consumes every touch event, so any click listener on these views never
		// receives a click.
		return true;
	}
}
