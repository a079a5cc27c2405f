/*
 * Validates the payment password before handing it to submitTransfer. An empty value and any
 * length other than six each show a dialog instead; for example, "12345" gets the length message.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class PasswordConfirmClickListener implements View.OnClickListener{

	final ActivityFinancialCurrentpartialCheck checkPage;
	
	PasswordConfirmClickListener(ActivityFinancialCurrentpartialCheck checkPage)
	{
		this.checkPage=checkPage;
	}
	
	
	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick())
			return;
		String pswd = checkPage.payPwdInput.getText().toString();
		if (AppUtils.isEmpty(pswd))
			AppUtils.showDialogWithBack(checkPage.context, "提示", "交易密码不能为空");
		else if (pswd.length() != 6)
			AppUtils.showDialogWithBack(checkPage.context, "提示", "交易密码为6位");
		else
			checkPage.submitTransfer(pswd);

	}

}
