/*
 * Checks that a payment account was picked, then shows a progress dialog and sends an account
 * query through the TaskDispatcher singleton, with the activity's balanceCallback as the receiver
 * of the reply.
 */
package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.util.AppUtils;

/**
 * Queries the balance of the chosen payment account. The result arrives in
 * activity.balanceCallback.
 */
final class OrderPayBalanceClickListener
  implements View.OnClickListener
{
  final ActivityAlipayOrderPay activity;

  OrderPayBalanceClickListener(ActivityAlipayOrderPay paramActivityAlipayOrderPay)
  {
    activity = paramActivityAlipayOrderPay;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (AppUtils.isDoubleClick())
      return;
    // Text equal to the placeholder counts as no account chosen; the dialog then shows a shorter
    // prompt than the placeholder itself.
    if (activity.payNumView.getText().toString().equals("请选择付款账户"))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "请选择账号");
      return;
    }
    AppUtils.showProgress(activity);
    AccountQueryRequest acctReq = new AccountQueryRequest();
    acctReq.acctNo = activity.payNumView.getText().toString();
    acctReq.queryType = "";
    TaskDispatcher.getInstance().sendRequest(acctReq, activity.balanceCallback);
  }
}
