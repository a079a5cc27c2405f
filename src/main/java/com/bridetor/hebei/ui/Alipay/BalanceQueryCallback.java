/*
 * Handles the balance-query reply for ActivityAlipaySupposFirst. The progress dialog is dismissed
 * first; on the success code the balance is shown in black with comma grouping and a yuan suffix,
 * and the raw value is kept in the static remainHint; any other code opens an error dialog with
 * the server's code and description.
 */
package com.bridetor.hebei.ui.Alipay;

import android.graphics.Color;

import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.service.ResponseCode;
import com.bridetor.hebei.util.AppUtils;

final class BalanceQueryCallback
  implements BalanceCallback
{
  final ActivityAlipaySupposFirst activity;

  BalanceQueryCallback(ActivityAlipaySupposFirst paramActivityAlipaySupposFirst)
  {
    activity = paramActivityAlipaySupposFirst;
  }

  @Override
  public final void onResponse(BalanceResponse response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(ResponseCode.SUCCESS))
    {
      String balance = response.bal;
      activity.remainView.setTextColor(Color.BLACK);
      activity.remainView.setText(AppUtils.formatMoneyWithComma(AppUtils.padDecimal(balance)) + "元");
      ActivityAlipaySupposFirst.remainHint = response.bal;
      // Cleared only on success; the error path leaves this flag as it was.
      AppUtils.dialogShown = false;
    }
    else
    {
      AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
    }
  }
}
