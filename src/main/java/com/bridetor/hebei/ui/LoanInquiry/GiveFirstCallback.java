/*
 * Handles the response to the loan disbursement query. On success it appends the returned records
 * to LoanRevolvingCreditGiveFirst.items and redraws the list. It hides the more button once the
 * loaded count equals the server total, then shows the scroll view; other outcomes show a dialog.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

/**
 * 放款查询
 * */
final class GiveFirstCallback
  implements ResponseListener
{
  final LoanRevolvingCreditGiveFirst first;

  GiveFirstCallback(LoanRevolvingCreditGiveFirst first)
  {
    this.first = first;
  }

  @Override
  public final void onResponse(Response response)
  {
    AppUtils.cancelProgress();
    // A successful page with no records and a non-401 error both show a confirm dialog whose
    // callback finishes the screen; a 401 shows only an error dialog.
    if (response.msgProCd.equals(RequestManager.zeroPassword)){
      if ((response.records != null) && (response.records.length != 0)){
    	//显示列表数据
      	  for (int j=0; j< response.records.length; j++)
      		  first.items.add(response.records[j]);
      	  
      	  first.refreshGiveList();
      	  
      	  // turnPageTotalQnt is the server's total; e.g. a total of 23 with 10, 10 and 3 records
      	  // loaded gives 23 items and hides the button.
      	  if (Integer.parseInt((String)response.extraFields.get("turnPageTotalQnt"))==first.items.size())
      		  first.moreButton.setVisibility(View.GONE);
      	  
      	  first.scrollView.setVisibility(View.VISIBLE);
      }else{
    	  AppUtils.showConfirmDialog(first.context, response.msgDesc, new GiveFirstFinishCallback(this));
      }
    }else{
    	if (response.msgProCd.equals("401"))
     	    AppUtils.showErrorDialog(first.context, response.msgProCd, "提示",response.msgDesc);
     	else
     	    AppUtils.showConfirmDialog(first.context, response.msgDesc, new GiveFirstFinishCallbackAlt(this));
    }
  }
}
