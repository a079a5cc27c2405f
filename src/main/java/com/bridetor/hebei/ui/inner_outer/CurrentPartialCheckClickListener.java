/*
 * Checks that both accounts on the partial screen have been chosen. Each view's text is compared
 * with its unselected prompt string, and a dialog is shown for the first one still unset.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class CurrentPartialCheckClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentpartial partialPage;
	
	CurrentPartialCheckClickListener(ActivityFinancialCurrentpartial partial)
	{
		this.partialPage=partial;
	}
	
	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick())
			return;
		String payAcc=partialPage.payAcctView.getText().toString();
		if(payAcc.equals("请选择转出账户"))
		{
			AppUtils.showDialogWithBack(partialPage.context, "提示", "请选择转出账号");
		}else if(partialPage.innerAcctView.getText().toString().equals("请选择转入账户"))
		{
			AppUtils.showDialogWithBack(partialPage.context,"提示","请选择转入账号");
		}
	}

}
