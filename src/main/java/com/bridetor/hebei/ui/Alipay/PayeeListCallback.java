/*
 * Turns a successful payee-list reply into a Bundle and opens ActivityInnerGather for a result
 * with request code 10. Each payee's account number, names and servicing institution go under keys
 * suffixed with its index, plus a length entry. An empty array shows a message and opens nothing;
 * a failure code shows an error dialog.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.service.ResponseCode;
import com.bridetor.hebei.ui.ActivityInnerGather;
import com.bridetor.hebei.util.AppUtils;

final class PayeeListCallback
  implements PayeeCallback
{
  final ActivityAlipaySupposFirst activity;

  PayeeListCallback(ActivityAlipaySupposFirst paramActivityAlipaySupposFirst)
  {
    activity = paramActivityAlipaySupposFirst;
  }

  @Override
  public final void onResponse(PayeeListResponse response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(ResponseCode.SUCCESS))
    {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      Payee[] payees = response.payees;
      if ((payees != null) && (payees.length != 0))
      {
        AppUtils.logDebug("payees = " + payees.length);
        // With two payees the keys are pyeAcctNb0, pyeAcctNb1 and so on, and length is 2, so the
        // reader can rebuild the list by index.
        for (int i = 0; i < payees.length; i++)
        {
          bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
          bundle.putString("pyeNm" + i, payees[i].pyeNm);
          bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
          bundle.putString("pyeAcctSvcrNm" + i, payees[i].pyeAcctSvcrNm);
        }
        bundle.putInt("length", payees.length);
      }
      else if ((payees != null) && (payees.length == 0))
      {
        AppUtils.showMessageDialog(activity.context, "无收款人信息");
        return;
      }
      // A null payees array skips both branches, so the screen still opens, with no length key.
      intent.putExtras(bundle);
      intent.setClass(activity.context, ActivityInnerGather.class);
      activity.startActivityForResult(intent, 10);
    }
    else
    {
      AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
    }
  }
}
