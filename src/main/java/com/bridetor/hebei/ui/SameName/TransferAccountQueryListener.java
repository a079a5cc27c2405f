/*
 * Click handler that asks for the balance of the chosen paying account. It refuses while the
 * account text still shows its placeholder; otherwise it shows progress and sends an account query
 * whose reply goes to the activity's balanceCallback.
 */
package com.bridetor.hebei.ui.SameName;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

/** 
 * 同名转账 - 付款账户查询事件 
 */
final class TransferAccountQueryListener implements View.OnClickListener
{
	final ActivitySameNameTransfer transfer;

	TransferAccountQueryListener(ActivitySameNameTransfer transfer)
	{
		this.transfer = transfer;
	}

	@Override
	public final void onClick(View v)
	{
		if (!AppUtils.isDoubleClick())
		{
			// The comparison is exact, so any other text, including an empty one, is sent as the
			// account number.
			if (transfer.payAcctText.getText().toString().equals("请选择付款账户"))
			{
				AppUtils.showDialogWithBack(transfer.activityContext, "提示", "请选择账号");
			}
			else
			{
				AppUtils.showProgress(transfer);
				final AccountQueryRequest request = new AccountQueryRequest();
				request.acctNo = transfer.payAcctText.getText().toString();
				request.queryType = "";
				TaskDispatcher.getInstance().queryAccount(request, transfer.balanceCallback);
			}
		}
	}
}
