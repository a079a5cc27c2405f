/*
 * Validates the confirmation form on ActivityOuterConfirm. If it passes, it shows a blocking
 * progress indicator and sends a transfer confirmation request whose reply goes to the activity's
 * confirmListener.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.OuterTransferConfirmRequest;
import com.bridetor.hebei.util.AppUtils;

/**
 * 转账确认按钮单击事件监听
 *
 */
final class OuterConfirmClickListener implements View.OnClickListener
{
  final ActivityOuterConfirm confirm;

  OuterConfirmClickListener(ActivityOuterConfirm activityouterconfirm)
  {
    this.confirm = activityouterconfirm;
  }

	/**
	 * 转账确认的单击事件
	 * <p>
	 * 单击确认按钮调用此方法
	 * 
	 * @param v
	 *            触发此事件的view
	 */
  public final void onClick(View v)
  {
    if(AppUtils.isDoubleClick()) return;
    
    	String passwordString = confirm.passwordEdit.getText().toString();
		String smsCodeString = confirm.smsCodeEdit.getText().toString();
		String mobileString  = confirm.mobileEdit.getText().toString();

    	// Checks stop at the first failure: password empty or not exactly 6 characters, SMS code
    	// empty or not 4 or 6 characters, then a missing mobile number. The mobile number is
    	// checked only when the phone switch has set smsRequired.
    	if (AppUtils.isEmpty(passwordString)) {
    		AppUtils.showDialogWithBack(confirm.context, "提示", "交易密码不能为空");
			return;
		}else if(passwordString.length() != 6) {
    		AppUtils.showDialogWithBack(confirm.context, "提示", "交易密码长度为6位");
			return;
		}else if(AppUtils.isEmpty(smsCodeString)){
    		AppUtils.showDialogWithBack(confirm.context, "提示", "短信验证码不能为空");
			return;
    	}else if(smsCodeString.length() != 4 && smsCodeString.length() != 6){
    		AppUtils.showDialogWithBack(confirm.context, "提示", "短信验证码长度为4位或者6位");
			return;
    	}else if(confirm.smsRequired && AppUtils.isEmpty(mobileString)){
    		AppUtils.showDialogWithBack(confirm.context, "提示", "请输入收款人手机号码");
			return;
		}else {
			
			AppUtils.showBlockingProgress(confirm);
			
            OuterTransferConfirmRequest cnfReq = new OuterTransferConfirmRequest();
        	// seqNumber is the value SmsCodeListener saved from the SMS code reply.
        	cnfReq.seqNo = confirm.seqNumber;
        	cnfReq.smsCode = confirm.smsCodeEdit.getText().toString();
        	// The password goes out through AppUtils.sha1Hex rather than as typed. The mobile
        	// number is sent only when smsRequired is set, else an empty string.
        	cnfReq.password = AppUtils.sha1Hex(passwordString);
        	cnfReq.mobile = confirm.smsRequired ? confirm.mobileEdit.getText().toString() : "";

        	TaskDispatcher.getInstance().execute(cnfReq, confirm.confirmListener);
		}
    
  }
}
