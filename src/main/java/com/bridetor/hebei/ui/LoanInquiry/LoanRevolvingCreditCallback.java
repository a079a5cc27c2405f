package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.net.callback.ResponseListener;
import com.bridetor.hebei.net.response.Response;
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
    if (response.code.equals(RequestManager.zeroPassword))
    {
      if ((response.records != null) && (response.records.length != 0)){
    	  
    	  //显示列表数据
    	  for (int j=0; j< response.records.length; j++)
    		  credit.items.add(response.records[j]);
    	  
    	  credit.refreshCreditList();
    	  
    	  if (Integer.parseInt((String)response.fields.get("turnPageTotalQnt"))==credit.items.size())
    		  credit.moreButton.setVisibility(View.GONE);
    	  
    	  credit.scrollView.setVisibility(View.VISIBLE);
      }else{
    	  AppUtils.showConfirmDialog(credit.context, response.message, new CreditFinishCallback(this));
      }
    }else{
    	if (response.code.equals("401"))
    	    AppUtils.showErrorDialog(credit.context, response.code, "提示",response.message);
    	else
    	    AppUtils.showConfirmDialog(credit.context, response.message, new CreditFinishCallbackAlt(this));
    }
  }
}
