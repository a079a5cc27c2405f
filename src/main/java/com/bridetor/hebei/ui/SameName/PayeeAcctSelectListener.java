/*
 * Click handler for choosing the receiving account: unless the click counts as a double click, it
 * sets the activity's selectMode to 1 and then calls queryDownAccounts.
 */
package com.bridetor.hebei.ui.SameName;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/** 
 * 同名转账 - 收款账户选择(模式1)点击事件
 */
final class PayeeAcctSelectListener implements View.OnClickListener
{

	final ActivitySameNameTransfer transfer;

	PayeeAcctSelectListener(ActivitySameNameTransfer transfer)
	{
		this.transfer = transfer;
	}

	@Override
	public final void onClick(View v)
	{
		if (!AppUtils.isDoubleClick())
		{
			transfer.selectMode = 1;
			transfer.queryDownAccounts();
		}
	}
}
