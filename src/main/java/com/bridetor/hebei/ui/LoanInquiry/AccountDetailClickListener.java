/*
 * Click handler for the account-detail menu entry: unless AppUtils reports a double click, it sets
 * the menu's title and calls queryAccounts with index 0.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

//实现一个按钮的点击事件 "账户明细信息"
final class AccountDetailClickListener implements View.OnClickListener
{

	final ActivityLoanAccountInqueryMenu menu;

	AccountDetailClickListener(ActivityLoanAccountInqueryMenu menu)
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
			menu.menuTitle = "账户明细信息";
			menu.queryAccounts(0);
		}
	}
}
