package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.callback.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.service.ResponseCode;
import com.bridetor.hebei.ui.ActivityInnerGather;
import com.bridetor.hebei.util.AppUtils;

/**
 * Opens ActivityInnerGather with the payees as indexed extras, e.g. "pyeNm0", "pyeNm1", and their
 * count under "length".
 */
final class PayeeListCallback
  implements PayeeCallback
{
  final ActivityAlipaySupposFirst activity;

  PayeeListCallback(ActivityAlipaySupposFirst paramActivityAlipaySupposFirst)
  {
    activity = paramActivityAlipaySupposFirst;
  }

  @Override
  public final void onPayeeList(PayeeListResponse response)
  {
    AppUtils.cancelProgress();
    if (response.resultCode.equals(ResponseCode.SUCCESS))
    {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      Payee[] arrayOfPayee = response.payees;
      if ((arrayOfPayee != null) && (arrayOfPayee.length != 0))
      {
        AppUtils.logDebug("payees = " + arrayOfPayee.length);
        for (int i = 0; i < arrayOfPayee.length; i++)
        {
          bundle.putString("pyeAcctNb" + i, arrayOfPayee[i].accountNo);
          bundle.putString("pyeNm" + i, arrayOfPayee[i].name);
          bundle.putString("pyeOthNm" + i, arrayOfPayee[i].otherName);
          bundle.putString("pyeAcctSvcrNm" + i, arrayOfPayee[i].serviceName);
        }
        bundle.putInt("length", arrayOfPayee.length);
      }
      else if ((arrayOfPayee != null) && (arrayOfPayee.length == 0))
      {
        AppUtils.showMessageDialog(activity.context, "无收款人信息");
        return;
      }
      intent.putExtras(bundle);
      intent.setClass(activity.context, ActivityInnerGather.class);
      activity.startActivityForResult(intent, 10);
    }
    else
    {
      AppUtils.showErrorDialog(activity.context, response.resultCode, "提示", response.errorMsg);
    }
  }
}
