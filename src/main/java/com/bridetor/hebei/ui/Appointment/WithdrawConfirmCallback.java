/*
 * Handles the reply to the request that ActivityWithdrawConfirm.submitTransfer sends. By msgProCd
 * it opens ActivitywithdrawOK, the timeout screen, an in-place error dialog or the failure screen.
 * Each screen is started for a result, so the outcome comes back through
 * ActivityWithdrawConfirm.onActivityResult. Values for the success screen are read from the
 * response's extraFields map and cast to String.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class WithdrawConfirmCallback implements ResponseListener
{
	final ActivityWithdrawConfirm confirmActivity;

	WithdrawConfirmCallback(ActivityWithdrawConfirm confirmActivity)
	{
		this.confirmActivity = confirmActivity;
	}

	@Override
	public final void onResponse(Response response)
	{
		// The progress dialog from submitTransfer is dismissed before any branch runs, so it also
		// goes away on errors.
		AppUtils.cancelProgress();
		
		
			//成功
			if(response.msgProCd.equals(RequestManager.zeroPassword))
			{
				AppUtils.cancelProgress();
				Intent intent = new Intent();
				intent.setClass(confirmActivity.context, ActivitywithdrawOK.class);
				Bundle bundle = new Bundle();
				// Success extras come from the server reply, not from the confirm screen's views;
				// the key tranAmt is renamed transAmt for ActivitywithdrawOK.
				bundle.putString("acctNb", (String)response.extraFields.get("acctNb"));
				bundle.putString("transAmt", (String)response.extraFields.get("tranAmt"));
				bundle.putString("resid", (String)response.extraFields.get("resid"));
				bundle.putString("expr", (String)response.extraFields.get("expr"));
				intent.putExtras(bundle);
				confirmActivity.startActivityForResult(intent, 1);
			}
			
			//超时:
			else if (response.msgProCd.equals("800005")) {

				Intent intent = new Intent(confirmActivity.context,ActivityTransTimeOut.class);
			    Bundle bundle=new Bundle();
			    // The timeout screen gets flag 10 and, unlike in ConfirmTransferCallback, also the
			    // server message under failmsg.
			    bundle.putInt("timeout_msg", 10);
			    bundle.putString("failmsg", response.msgDesc);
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
					// fail_msg 10 goes with failmsg holding the server description; each branch
					// uses its own request code: 1 for success, 3 for timeout, 2 for failure.
					bundle.putInt("fail_msg", 10);
					intent.putExtras(bundle);
					confirmActivity.startActivityForResult(intent, 2);

			}
		}
}
