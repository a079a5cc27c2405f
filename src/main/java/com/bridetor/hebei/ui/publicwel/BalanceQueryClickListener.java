/*
 * Click handler on the transfer screen that ignores taps AppUtils.isDoubleClick reports as double
 * clicks. It checks that a payment account has been chosen, then sends an account query for that
 * number, and the reply goes to the screen's balanceCallback.
 */
package com.bridetor.hebei.ui.publicwel;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

/**
 * 按付款账户发起查询的点击按钮事件
 * 
 *
 */
final class BalanceQueryClickListener implements View.OnClickListener {
	/**
	 * 当前类的上下文
	 */
	final ActivityWelTransfer	transfer;

	/**
	 * 构造器
	 * 
	 * @param transfer
	 */
	BalanceQueryClickListener(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			// If the view still shows its prompt text, no account was picked, so only a dialog is
			// shown and nothing is sent.
			if (transfer.payNumView.getText().toString().equals("请选择付款账户")) {
				AppUtils.showConfirmDialog(transfer.context, "提示", "请选择账号");
			} else {
				AppUtils.showProgress(transfer);
				AccountQueryRequest request = new AccountQueryRequest();
				
				request.acctNo=transfer.payNumView.getText().toString();//账号
				// The query goes out with an empty queryType.
				request.queryType="";
				
				TaskDispatcher.getInstance().execute(request,transfer.balanceCallback);
			}
		}
	}
}
