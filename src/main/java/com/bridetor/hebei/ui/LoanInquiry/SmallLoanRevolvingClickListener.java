package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

//实现一个按钮的点击事件 "小额循环贷款查询"
final class SmallLoanRevolvingClickListener implements View.OnClickListener
{
	final ActivityLoanAccountInqueryMenu menu;

	SmallLoanRevolvingClickListener(ActivityLoanAccountInqueryMenu menu)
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
			// Unlike the other entries, this one goes through queryAccountList, with index 11
			// instead of an account-query index.
			menu.menuTitle = "小额循环贷款查询";
			menu.queryAccountList(11);
		}
	}
}
