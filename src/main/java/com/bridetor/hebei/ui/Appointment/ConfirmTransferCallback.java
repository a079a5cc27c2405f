/*
 * Routes a TransferResponse for ActivityWithdrawConfirm to one of four outcomes by msgProCd: the
 * inner-transfer success screen, the timeout screen, an in-place error dialog or the failure
 * screen. Each screen is started for a result with its own request code, so its answer returns
 * through ActivityWithdrawConfirm.onActivityResult, where 11 or 16 ends the flow. The flag extras
 * carry 1 here, where WithdrawConfirmCallback passes 10.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.response.TransferResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class ConfirmTransferCallback implements TransferCallback
{
	final ActivityWithdrawConfirm confirmActivity;

	ConfirmTransferCallback(ActivityWithdrawConfirm confirmActivity)
	{
		this.confirmActivity = confirmActivity;
	}

	@Override
	public final void onResponse(TransferResponse response)
	{
		AppUtils.cancelProgress();
		
		
			//成功
			if(response.msgProCd.equals(RequestManager.zeroPassword))
			{
				Intent intent = new Intent();
				intent.setClass(confirmActivity.context, ActivityInnerTransferOK.class);
				android.os.Bundle bundle = new Bundle();
				bundle.putString("payCardAcctNb", confirmActivity.payAcctView.getText().toString());
				// transAmt is the displayed text, already comma-formatted and ending in 元, not the
				// raw amount.
				bundle.putString("transAmt", confirmActivity.transAmtView.getText().toString());
				bundle.putString("fee", response.fee);
				bundle.putInt("success_msg", 1);
				intent.putExtras(bundle);
				
				confirmActivity.startActivityForResult(intent, 1);
			}
			
			//超时:
			else if (response.msgProCd.equals("800005")) {

				Intent intent = new Intent(confirmActivity.context,ActivityTransTimeOut.class);
				Bundle bundle = new Bundle();
				bundle.putInt("timeout_msg", 1);

				intent.putExtras(bundle);
				confirmActivity.startActivityForResult(intent, 3);

		     }
			else if(response.msgProCd.equals("401"))
				
			{
	
				AppUtils.showErrorDialog(confirmActivity.context, response.msgProCd, "提示",response.msgDesc);
			
			}
			else
			 {
					//失败界面
					Intent intent = new Intent(confirmActivity.context, ActivityInnerTransferFail.class);
					Bundle bundle = new Bundle();
					bundle.putString("failmsg", response.msgDesc);
					bundle.putInt("fail_msg", 1);
					intent.putExtras(bundle);
					confirmActivity.startActivityForResult(intent, 2);

			}
		}
}
