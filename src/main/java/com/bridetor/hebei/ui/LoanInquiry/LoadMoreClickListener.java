package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class LoadMoreClickListener implements View.OnClickListener
{
	final LoanInquerySearchList list;

	LoadMoreClickListener(LoanInquerySearchList list)
	{
		super();
		this.list = list;
	}

	@Override
	public final void onClick(View v)
	{

		if (AppUtils.isDoubleClick())
		{
			// 禁止重复点击
		} else
		{
			// pageStart moves by one page (pageSize, 5) before the next query is sent.
			list.pageStart += list.pageSize;
			list.sendQuery();
		}
	}
}
