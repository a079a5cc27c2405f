/*
 * Starts a balance query for the paying account chosen on ActivityOuterTransfer; the reply goes to
 * the activity's remainListener.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

/**
 * 转账查询余额按钮单击事件监听
 *
 */
final class OuterTransferClickListener implements View.OnClickListener
{
  final ActivityOuterTransfer transfer;//转账界面

  OuterTransferClickListener(ActivityOuterTransfer activityoutertransfer)
  {
    this.transfer = activityoutertransfer;
  }

	/**
	 * 转账主界面查询余额的单击事件
	 * <p>
	 * 单击查询余额按钮调用此方法
	 * 
	 * @param v
	 *            触发此事件的view
	 */
  public final void onClick(View v)
  {
    if(AppUtils.isDoubleClick()) return;
    
    	String acctString = transfer.payAccountText.getText().toString();

    	// If the account text still holds the prompt 请选择付款账户, no account was picked, so a dialog
    	// asks for one and nothing is sent.
    	if (acctString.equals("请选择付款账户")) {
    		AppUtils.showDialogWithBack(transfer.context, "提示", "请选择账号");
			return;
		}else {
			
			AppUtils.showProgress(transfer);
			
            AccountQueryRequest request = new AccountQueryRequest();
            request.acctNo = transfer.payAccountText.getText().toString();
            // The query type is left empty, and the account number is the displayed text, read
            // again here.
            request.queryType    = "";

            TaskDispatcher.getInstance().sendAccountQuery(request, transfer.remainListener);

		}
    
  }
}
