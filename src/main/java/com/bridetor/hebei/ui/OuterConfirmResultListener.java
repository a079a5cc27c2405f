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
	 * @param otr
	 *            转账返回
	 */
  @Override
  public final void onResponse(OuterTransferResponse otr)
  {
    AppUtils.cancelProgress();
    if (otr.msgProCd.equals(RequestManager.zeroPassword)){
    	Intent intent = new Intent();
    	intent.setClass(confirm.context, ActivityOuterTransferOK.class);
		Bundle mBundle = new Bundle();
		mBundle.putString("okTitle", otr.msgDesc);
		mBundle.putString("payCardAcctNb", confirm.payAcctText.getText().toString());//付款账户
		mBundle.putString("rcvCustNm", confirm.recNameText.getText().toString());//收款人姓名
		mBundle.putString("rcvAcct", confirm.recAcctText.getText().toString());//收款账户
		mBundle.putString("rcvOrg", confirm.recOrgText.getText().toString());//收款银行
		mBundle.putString("transAmt", confirm.transAmtText.getText().toString());//金额
		mBundle.putString("fee", confirm.feeText.getText().toString());//手续费
		mBundle.putInt("success_msg", 2);
		intent.putExtras(mBundle);
    	confirm.startActivityForResult(intent, 1);
    }else if(otr.msgProCd.equals("800005")){
    	Intent okIntent = new Intent(confirm.context, ActivityTransTimeOut.class);
    	Bundle mBundle = new Bundle();
		mBundle.putInt("timeout_msg", 2);
		okIntent.putExtras(mBundle);
		confirm.startActivityForResult(okIntent, 3);
    }else if(otr.msgProCd.equals("401")){
    	AppUtils.showErrorDialog(confirm.context, otr.msgProCd, "提示", otr.msgDesc);
    }else{
		Intent durFailIntent = new Intent(confirm.context, ActivityInnerTransferFail.class);
		Bundle  failBundle  = new Bundle();
		failBundle.putString("failmsg", otr.msgDesc);
		failBundle.putInt("fail_msg", 2);
		durFailIntent.putExtras(failBundle);
		confirm.startActivityForResult(durFailIntent, 2);
		
    }
  }
}
