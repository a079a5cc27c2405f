package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class EndDatePickClickListener implements View.OnClickListener
{
	final LoanInquerySearch search;

	EndDatePickClickListener(LoanInquerySearch search)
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
			// dateTarget 2 makes DatePickConfirmListener write the end date view; any value
			// other than 1 does this.
			LoanInquerySearch.dateTarget = 2;
		}
	}
}
