/*
 * Each reply adds to the rows already collected, so repayList grows page by page. The more button
 * is hidden once the list size reaches the server's total, and an empty page or any other code
 * ends in a dialog.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

/**
 * 小额循环额度使用明细查询 (MBS5000340) 的应答: 追加到 repayList 并刷新列表
 * */
final class LoanRepayListCallback
  implements ResponseListener
{
  final LoanRepayList activity;

  LoanRepayListCallback(LoanRepayList activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResponse(Response response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(RequestManager.zeroPassword)){
      if ((response.records != null) && (response.records.length != 0)){
    	//显示列表数据
      	  for (int j=0; j< response.records.length; j++)
      		  activity.repayList.add(response.records[j]);

      	  activity.showRepayList();

      	  // turnPageTotalQnt is the server's total row count; e.g. with a total of 12, the button
      	  // stays after a first page of 10 rows and goes after a second page of 2.
      	  if (Integer.parseInt((String)response.extraFields.get("turnPageTotalQnt"))==activity.repayList.size())
      		  activity.moreButton.setVisibility(View.GONE);

      	  activity.scrollView.setVisibility(View.VISIBLE);
      }else{
    	  AppUtils.showConfirmDialog(activity.context, response.msgDesc, new LoanRepayFinishCallback(this));
      }
    }else{
    	// Code 401 gets an error dialog; any other failure code uses a confirm dialog with
    	// LoanRepayFinishCallbackAlt.
    	if (response.msgProCd.equals("401"))
     	    AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示",response.msgDesc);
     	else
     	    AppUtils.showConfirmDialog(activity.context, response.msgDesc, new LoanRepayFinishCallbackAlt(this));
    }
  }
}
