/*
 * Routes the payment reply from ActivityWelPayConfirm.submitTransfer to a result screen. A
 * msgProCd equal to RequestManager.zeroPassword opens ActivityInnerTransferOK with the texts still
 * shown on the confirm screen. 800005 opens ActivityTransTimeOut, and 401 only shows a dialog,
 * leaving the user on the form. Any other code opens ActivityInnerTransferFail with msgDesc.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class WelPayConfirmCallback 
	implements ResponseListener {

	WelPayConfirmCallback(ActivityWelPayConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public final void onResponse(Response resp) {
		AppUtils.cancelProgress();
		if (resp.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			intent.setClass(confirm.context,
					ActivityInnerTransferOK.class);
			Bundle b = new Bundle();
			// Values are read from the views, so the amount is the formatted text with the 元
			// suffix and the fee is whatever the fee view shows last.
			b.putString("payCardAcctNb", confirm.payAcctView.getText().toString());
			b.putString("rcvCustNm", confirm.recNameView.getText().toString());
			b.putString("rcvAcct", confirm.recAcctView.getText().toString());
			b.putString("transAmt", confirm.amountView.getText().toString());
			b.putString("fee", confirm.feeView.getText().toString());
			b.putInt("success_msg", 23);
			intent.putExtras(b);
			// Started for result, so codes 11 or 16 set by the result screen reach
			// confirm.onActivityResult, which passes them on and finishes.
			confirm.startActivityForResult(intent, 10);
		} else if (resp.msgProCd.equals("800005")) {
			Intent intent = new Intent(confirm.context,
					ActivityTransTimeOut.class);
			Bundle b = new Bundle();
			b.putInt("timeout_msg", 11);
			intent.putExtras(b);
			confirm.startActivityForResult(intent, 10);
		} else if (resp.msgProCd.equals("401")) {
			AppUtils.showErrorDialog(
					confirm.context,
					resp.msgProCd,
						"提示",
						resp.msgDesc);
		} else {
			Intent intent = new Intent(confirm.context,
					ActivityInnerTransferFail.class);
			Bundle b = new Bundle();
			b.putString("failmsg", resp.msgDesc);
			b.putInt("fail_msg", 11);
			intent.putExtras(b);
			confirm.startActivityForResult(intent, 10);
		}
	}

	final ActivityWelPayConfirm confirm;
}
