/*
 * Handles the first-page response to the query sent from SubsQuerySearchNext. On the success code
 * with records it bundles up to five rows with the dates, account, type name, service code and
 * menu, then opens SubsInquerySearchList_1; on success with zero records it shows the menu's empty
 * message, and any other code shows the server's message.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class SearchNextResultCallback
  implements ResponseListener
{
  final SubsQuerySearchNext activity;

  SearchNextResultCallback(SubsQuerySearchNext activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResponse(Response response)
  {
    String title = "提示";
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(RequestManager.zeroPassword))
    {
      Bundle bundle = new Bundle();
      int total = Integer.parseInt((String)response.extraFields.get("turnPageTotalQnt"));
      // 首页最多带5条记录, isover表示已无更多记录
      boolean isOver = true;
      int count = 5;
      // For example, total 12 gives count 5 with isOver false; total 3 gives count 3 with isOver
      // true; total 0 leads to the empty message.
      if (total > 5)
        isOver = false;
      else
        count = total;
      bundle.putBoolean("isover", isOver);
      // This key carries the number of rows bundled here, not the server's total.
      bundle.putInt("turnPageTotalQnt", count);
      if (count != 0)
      {
        for (int k = 0; k < count; k++)
          bundle.putStringArray("right" + k, SubsQueryFieldMap.getInstance().hashtableToRowArray(response.records[k], activity.menuType));
        String bgnDt = activity.startDate.replace("-", "");
        String endDt = activity.endDate.replace("-", "");
        bundle.putString("stDate", bgnDt);
        bundle.putString("endDate", endDt);
        bundle.putString("loan_menu_acctnum", activity.acctNum);
        bundle.putString("loan_menu_type", activity.typeName);
        bundle.putString("serviceType", activity.menuCodes[activity.menuType]);
        bundle.putInt("menu", activity.menuType);
        Intent intent = new Intent(activity.ctx, SubsInquerySearchList_1.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10);
        return;
      }
      AppUtils.showErrorDialog(activity.ctx, response.msgProCd, title, activity.emptyMessages[activity.menuType]);
    }
    else
    {
      AppUtils.showErrorDialog(activity.ctx, response.msgProCd, title, response.msgDesc);
    }
  }
}
