/*
 * Click handler for choosing the paying account: unless the click counts as a double click, it
 * sets the activity's selectMode to 0 and then calls queryDownAccounts.
 */
package com.bridetor.hebei.ui.SameName;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/** 
 * 同名转账 - 付款账户选择(模式0)点击事件 
 */
final class PayAcctSelectListener implements View.OnClickListener
{
	
	final ActivitySameNameTransfer transfer;

	PayAcctSelectListener(ActivitySameNameTransfer transfer)
	{
		this.transfer = transfer;
	}

	@Override
	public final void onClick(View v)
	{
		if (!AppUtils.isDoubleClick())
		{
			transfer.selectMode = 0;
			transfer.queryDownAccounts();
		}
	}
}
