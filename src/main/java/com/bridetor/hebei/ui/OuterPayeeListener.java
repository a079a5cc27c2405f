/*
 * Handles a payee list reply for ActivityNewGatherOuter. On a success code it finishes the
 * activity with result code 13 and the payees flattened into the result Intent. Any other code
 * shows an error dialog and keeps the screen open.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * 收款人列表查询回调监听
 *
 */
final class OuterPayeeListener implements PayeeCallback
{
  final ActivityNewGatherOuter outer;

  OuterPayeeListener(ActivityNewGatherOuter activitynewgatherouter)
  {
    this.outer = activitynewgatherouter;
  }

	/**
	 * 收款人列表返回回调接口
	 * 
	 * @param response
	 *            收款人列表查询返回
	 */
  @Override
  public final void onResponse(PayeeListResponse response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(RequestManager.zeroPassword)){
    	Intent intent = new Intent(); 
        Bundle mBundle = new Bundle(); 
        
        Payee[] payees = response.payees;
        if ((payees != null) && (payees.length != 0)) {
        	AppUtils.logDebug("payees = " + payees.length);
        	// Keys carry the payee's index: a single payee gives pyeAcctNb0, pyeNm0, pyeOthNm0,
        	// pyeAcctSvcrNm0 and length 1. An empty or null list sends an empty bundle without
        	// length.
        	for (int j = 0;j < payees.length; j++){
        		mBundle.putString("pyeAcctNb" + j, payees[j].pyeAcctNb);
        		mBundle.putString("pyeNm"+j, payees[j].pyeNm);
        		mBundle.putString("pyeOthNm"+j, payees[j].pyeOthNm);
        		mBundle.putString("pyeAcctSvcrNm"+j, payees[j].pyeAcctSvcrNm);
        	}
        	mBundle.putInt("length", payees.length);
        }
        intent.putExtras(mBundle); 
        outer.setResult(13, intent);
        outer.finish();
    }else{
    	AppUtils.showErrorDialog(outer.context, response.msgProCd, "提示", response.msgDesc);
    }
  }
}
