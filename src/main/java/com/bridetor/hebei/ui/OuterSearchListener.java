/*
 * Handles a balance reply for ActivityOuterSearch. On a success code it opens
 * ActivityInnerTransfer with the balance as search_bal and request code 1234; otherwise it shows
 * the server's code and description in an error dialog.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

final class OuterSearchListener implements BalanceCallback
{
  final ActivityOuterSearch search;

  OuterSearchListener(ActivityOuterSearch activityoutersearch)
  {
    this.search = activityoutersearch;
  }

  @Override
  public final void onResponse(BalanceResponse response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(RequestManager.zeroPassword))
    {
      Intent intent = new Intent(search.context, ActivityInnerTransfer.class);
      Bundle mBundle = new Bundle();
      mBundle.putString("search_bal",  response.bal);
      intent.putExtras(mBundle);
      search.startActivityForResult(intent, 1234);
    }else{
    	AppUtils.showErrorDialog(search.context, response.msgProCd, "提示", response.msgDesc);
    }
  }
}
