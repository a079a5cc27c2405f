/*
 * Requests the balance of the chosen signing account when tapped, with the reply going to
 * balanceCallback. If no account has been picked yet, a prompt dialog is shown instead.
 */
package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountQueryRequest;
import com.bridetor.hebei.util.AppUtils;

final class SupposFirstBalanceClickListener implements View.OnClickListener {
  final ActivityAlipaySupposFirst firstActivity;

  SupposFirstBalanceClickListener(ActivityAlipaySupposFirst activity) {
    firstActivity = activity;
  }

  @Override
public final void onClick(View v) {
    if (AppUtils.isDoubleClick()) {
        return;
    }

    // "No account chosen" is detected by the view still showing its placeholder text, so any other
    // text is sent as the account number.
    if (!firstActivity.payAcctView.getText().toString().equals("请选择签约账户")) {
      AppUtils.showProgress(firstActivity);
      AccountQueryRequest request = new AccountQueryRequest();
      request.acctNo = firstActivity.payAcctView.getText().toString();
      // An empty queryType is sent, not a null one.
      request.queryType = "";
      TaskDispatcher.getInstance().sendRequest(request, firstActivity.balanceCallback);
    } else {
      AppUtils.showDialogWithBack(firstActivity.context, "提示", "请选择签约账号");
    }
  }
}
