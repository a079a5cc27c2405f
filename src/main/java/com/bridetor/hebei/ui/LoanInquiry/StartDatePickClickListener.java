/*
 * Opens the inline date panel for the start date: unless AppUtils reports a double click, it shows
 * the panel, calls initDatePicker and sets dateTarget to 1.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class StartDatePickClickListener implements View.OnClickListener
{
	final LoanInquerySearch search;

	StartDatePickClickListener(LoanInquerySearch search)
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
			search.dateLayout.setVisibility(View.VISIBLE);
			search.initDatePicker();
			// dateTarget 1 makes DatePickConfirmListener write the start date view.
			LoanInquerySearch.dateTarget = 1;
		}
	}
}
