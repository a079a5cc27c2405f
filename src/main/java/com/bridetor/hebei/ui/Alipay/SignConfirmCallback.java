/*
 * On a successful sign-up reply, copies seven fields from response.extraFields into a Bundle under
 * the same key names and opens ActivityAliapaySupposConfirm for a result with request code 10; any
 * other code shows an error dialog. The progress dialog is dismissed before either branch.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.service.ResponseCode;
import com.bridetor.hebei.util.AppUtils;

final class SignConfirmCallback
  implements ResponseListener
{
  final ActivityAlipaySupposFirst activity;

  SignConfirmCallback(ActivityAlipaySupposFirst paramActivityAlipaySupposFirst)
  {
    activity = paramActivityAlipaySupposFirst;
  }

  @Override
  public final void onResponse(Response response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(ResponseCode.SUCCESS))
    {
      Intent intent = new Intent();
      intent.setClass(activity.context, ActivityAliapaySupposConfirm.class);
      Bundle bundle = new Bundle();
      // Each value is cast to String, so a non-String value in response.extraFields throws
      // ClassCastException here.
      bundle.putString("email", (String)response.extraFields.get("email"));
      bundle.putString("accno", (String)response.extraFields.get("accno"));
      bundle.putString("singleMax", (String)response.extraFields.get("singleMax"));
      bundle.putString("dayMax", (String)response.extraFields.get("dayMax"));
      bundle.putString("state", (String)response.extraFields.get("state"));
      bundle.putString("mobile", (String)response.extraFields.get("mobile"));
      bundle.putString("seqNb", (String)response.extraFields.get("seqNb"));
      intent.putExtras(bundle);
      // Request code 10 matches every other startActivityForResult call in these files, so the
      // code alone does not tell which screen returned.
      activity.startActivityForResult(intent, 10);
    }
    else
    {
      AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
    }
  }
}
