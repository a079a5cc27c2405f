/*
 * Routes the transfer reply for ActivityOuterConfirm to a follow-up screen according to msgProCd.
 * Success opens ActivityOuterTransferOK with the details copied from the confirm screen's text
 * views. 800005 opens ActivityTransTimeOut, and 401 shows an error dialog and stays put. Any other
 * code opens ActivityInnerTransferFail with the server's description.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BankRemitListener;
import com.bridetor.hebei.model.response.OuterTransferResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * 转账转出回调监听
 *
 */
final class OuterConfirmResultListener implements BankRemitListener
{
  final ActivityOuterConfirm confirm;

  OuterConfirmResultListener(ActivityOuterConfirm activityouterconfirm)
  {
    this.confirm = activityouterconfirm;
  }

	/**
	 * 转账返回回调接口
	 * 
	 * @param response
	 *            转账返回
	 */
  @Override
  public final void onResponse(OuterTransferResponse response)
  {
    AppUtils.cancelProgress();
    if (response.msgProCd.equals(RequestManager.zeroPassword)){
    	// The success screen's title comes from the server's msgDesc. Account, name, bank, amount
    	// and fee are taken from what the confirm screen displays, not from the response.
    	Intent intent = new Intent();
    	intent.setClass(confirm.context, ActivityOuterTransferOK.class);
		Bundle mBundle = new Bundle();
		mBundle.putString("okTitle", response.msgDesc);
		mBundle.putString("payCardAcctNb", confirm.payAcctText.getText().toString());//付款账户
		mBundle.putString("rcvCustNm", confirm.recNameText.getText().toString());//收款人姓名
		mBundle.putString("rcvAcct", confirm.recAcctText.getText().toString());//收款账户
		mBundle.putString("rcvOrg", confirm.recOrgText.getText().toString());//收款银行
		mBundle.putString("transAmt", confirm.transAmtText.getText().toString());//金额
		mBundle.putString("fee", confirm.feeText.getText().toString());//手续费
		// The success, timeout and failure screens are started with request codes 1, 3 and 2
		// respectively, each with a flag of 2 in its extras.
		mBundle.putInt("success_msg", 2);
		intent.putExtras(mBundle);
    	confirm.startActivityForResult(intent, 1);
    }else if(response.msgProCd.equals("800005")){
    	Intent timeoutIntent = new Intent(confirm.context, ActivityTransTimeOut.class);
    	Bundle mBundle = new Bundle();
		mBundle.putInt("timeout_msg", 2);
		timeoutIntent.putExtras(mBundle);
		confirm.startActivityForResult(timeoutIntent, 3);
    }else if(response.msgProCd.equals("401")){
    	AppUtils.showErrorDialog(confirm.context, response.msgProCd, "提示", response.msgDesc);
    }else{
		Intent failIntent = new Intent(confirm.context, ActivityInnerTransferFail.class);
		Bundle  failBundle  = new Bundle();
		failBundle.putString("failmsg", response.msgDesc);
		failBundle.putInt("fail_msg", 2);
		failIntent.putExtras(failBundle);
		confirm.startActivityForResult(failIntent, 2);
		
    }
  }
}
