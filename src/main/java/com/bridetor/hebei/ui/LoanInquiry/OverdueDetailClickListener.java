/*
 * Click handler for the overdue-detail menu entry: unless AppUtils reports a double click, it sets
 * the menu's title and calls queryAccounts with index 3.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

//实现一个按钮的点击事件 "逾期明细查询"
final class OverdueDetailClickListener implements View.OnClickListener
{
	final ActivityLoanAccountInqueryMenu menu;

	OverdueDetailClickListener(ActivityLoanAccountInqueryMenu menu)
	{
		super();
		this.menu = menu;
	}

	@Override
	public final void onClick(View v)
	{

		if (AppUtils.isDoubleClick())
		{
			// 禁止重复点击
		} else
		{
			menu.menuTitle = "逾期明细查询";
			menu.queryAccounts(3);
		}
	}
}
