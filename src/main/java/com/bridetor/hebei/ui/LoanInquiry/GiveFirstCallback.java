package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.net.callback.ResponseListener;
import com.bridetor.hebei.net.response.Response;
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
    if (response.code.equals(RequestManager.zeroPassword)){
      if ((response.records != null) && (response.records.length != 0)){
    	//显示列表数据
      	  for (int j=0; j< response.records.length; j++)
      		  first.items.add(response.records[j]);
      	  
      	  first.refreshGiveList();
      	  
      	  if (Integer.parseInt((String)response.fields.get("turnPageTotalQnt"))==first.items.size())
      		  first.moreButton.setVisibility(View.GONE);
      	  
      	  first.scrollView.setVisibility(View.VISIBLE);
      }else{
    	  AppUtils.showConfirmDialog(first.context, response.message, new GiveFirstFinishCallback(this));
      }
    }else{
    	if (response.code.equals("401"))
     	    AppUtils.showErrorDialog(first.context, response.code, "提示",response.message);
     	else
     	    AppUtils.showConfirmDialog(first.context, response.message, new GiveFirstFinishCallbackAlt(this));
    }
  }
}
