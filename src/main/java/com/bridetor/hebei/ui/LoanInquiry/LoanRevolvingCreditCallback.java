/*
 * Handles the response to the revolving credit query. On success it appends the records to
 * LoanRevolvingCredit.items and redraws the list. It hides the more button when the loaded count
 * reaches turnPageTotalQnt, then shows the scroll view; other outcomes show a dialog.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

/**
 * 授信查询
 * */
final class LoanRevolvingCreditCallback
  implements ResponseListener
{
  final LoanRevolvingCredit credit;

  LoanRevolvingCreditCallback(LoanRevolvingCredit credit)
  {
    this.credit = credit;
  }

  @Override
  public final void onResponse(Response response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(RequestManager.zeroPassword))
    {
      // A successful page with no records and a non-401 error both show a confirm dialog that
      // finishes the screen through CreditFinishCallback or CreditFinishCallbackAlt; a 401 only
      // shows an error dialog.
      if ((response.records != null) && (response.records.length != 0)){
    	  
    	  //显示列表数据
    	  for (int j=0; j< response.records.length; j++)
    		  credit.items.add(response.records[j]);
    	  
    	  credit.refreshCreditList();
    	  
    	  // Example: 15 total with 10 then 5 loaded makes 15 items and hides the button.
    	  if (Integer.parseInt((String)response.extraFields.get("turnPageTotalQnt"))==credit.items.size())
    		  credit.moreButton.setVisibility(View.GONE);
    	  
    	  credit.scrollView.setVisibility(View.VISIBLE);
      }else{
    	  AppUtils.showConfirmDialog(credit.context, response.msgDesc, new CreditFinishCallback(this));
      }
    }else{
    	if (response.msgProCd.equals("401"))
    	    AppUtils.showErrorDialog(credit.context, response.msgProCd, "提示",response.msgDesc);
    	else
    	    AppUtils.showConfirmDialog(credit.context, response.msgDesc, new CreditFinishCallbackAlt(this));
    }
  }
}
