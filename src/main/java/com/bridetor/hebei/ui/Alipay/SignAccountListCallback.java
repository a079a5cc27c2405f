/*
 * Turns a successful account-list reply into a Bundle and opens ActivityInnerSearch for a result
 * with request code 10. Each account's number, type name, status, opening branch and type code go
 * under index-suffixed keys with a length entry, and flag_transfer is set to 10. A failure code
 * shows an error dialog instead.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.service.ResponseCode;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

final class SignAccountListCallback
  implements AccountListCallback
{
  SignAccountListCallback(ActivityAlipaySupposFirst activityAlipaySupposFirst)
  {
    activity = activityAlipaySupposFirst;
  }

  @Override
  public final void onResponse(AccountListResponse response)
  {
    Bundle bundle;
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(ResponseCode.SUCCESS))
    {
      Intent intent = new Intent();
      bundle = new Bundle();
      AccountInfo[] accounts = response.accounts;
      // An empty array still opens the screen with length 0; a null array leaves out the length
      // key entirely.
      if (accounts != null)
      {
        for (int i = 0; i < accounts.length; i++)
        {
          bundle.putString("acct" + i, accounts[i].acct);
          bundle.putString("acctTypNm" + i, accounts[i].acctTypNm);
          bundle.putString("acctStat" + i, accounts[i].acctStat);
          bundle.putString("openBrchNm" + i, accounts[i].openBrchNm);
          bundle.putString("acctTyp" + i, accounts[i].acctTyp);
        }
        bundle.putInt("length", accounts.length);
      }
      // flag_transfer is written even when accounts is null.
      bundle.putInt("flag_transfer", 10);
      intent.putExtras(bundle);
      intent.setClass(activity.context, ActivityInnerSearch.class);
      activity.startActivityForResult(intent, 10);
    }
    else
    {
      AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
    }
  }

  final ActivityAlipaySupposFirst activity;
}
