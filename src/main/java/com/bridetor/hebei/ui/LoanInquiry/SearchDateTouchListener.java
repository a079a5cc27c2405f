/*
 * On any touch over a date row it hides the soft keyboard. On finger up it sets dateTarget to 0
 * for the start row or 1 for the end row, focuses that field and shows dialog 1 or 2.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.hebei.R;

final class SearchDateTouchListener implements View.OnTouchListener
{

	final LoanInquerySearch search;

	SearchDateTouchListener(LoanInquerySearch search)
	{
		super();
		this.search = search;
	}

	public final boolean onTouch(View v, MotionEvent event)
	{

		InputMethodManager imm = (InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		if (MotionEvent.ACTION_UP == event.getAction())
		{
			switch (v.getId())
			{
				case R.id.loan_search_start_layout:

					// dateTarget is set before showDialog, so SearchDateSetListener knows which
					// field to fill.
					LoanInquerySearch.dateTarget = 0;
					 search.startDateView.requestFocus();
					search.showDialog(1);

					break;
				case R.id.loan_search_end_layout:

					LoanInquerySearch.dateTarget = 1;
					 search.endDateView.requestFocus();
					search.showDialog(2);

					break;
				default:
					break;
			}
		}
		// Returning true consumes every touch on these views, including views with other ids.
		return true;
	}
}
