/*
 * Click handler for the repayment-plan menu entry: unless AppUtils reports a double click, it sets
 * the menu's title and calls queryAccounts with index 2.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

//实现一个按钮的点击事件 "还款计划查询"
final class RepaymentPlanClickListener implements View.OnClickListener
{
	final ActivityLoanAccountInqueryMenu menu;

	RepaymentPlanClickListener(ActivityLoanAccountInqueryMenu menu)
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
			menu.menuTitle = "还款计划查询";
			menu.queryAccounts(2);
		}
	}
}
