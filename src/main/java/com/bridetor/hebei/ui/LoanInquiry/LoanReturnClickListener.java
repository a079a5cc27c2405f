/*
 * Click handler for the loan-return menu entry: unless AppUtils reports a double click, it sets
 * the menu's title and calls queryAccounts with index 5.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

// 实现一个按钮的点击事件 "贷款归还"
final class LoanReturnClickListener implements View.OnClickListener
{
	final ActivityLoanAccountInqueryMenu menu;

	LoanReturnClickListener(ActivityLoanAccountInqueryMenu menu)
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
			menu.menuTitle = "贷款归还";
			menu.queryAccounts(5);
		}
	}
}
