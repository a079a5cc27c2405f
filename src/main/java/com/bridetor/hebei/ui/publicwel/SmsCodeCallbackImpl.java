/*
 * Handles the reply to the request sent on transfer submit. On success it shows a toast and opens
 * ActivityWelPayConfirm for a result, carrying the reply's seqNb and the values now on the
 * transfer screen. Any other code shows the error dialog.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

/**
 * 
* 功  能：短信验证码回调 
* 类名称：SmsCodeCallbackImpl 
 */
final class SmsCodeCallbackImpl implements ResponseListener {
	final ActivityWelTransfer transfer;

	SmsCodeCallbackImpl(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	@Override
	public final void onResponse(Response response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			AppUtils.showToast(transfer.context, "短信验证码获取成功");
			Intent intent = new Intent(transfer.context, ActivityWelPayConfirm.class);
			Bundle bundle = new Bundle();
			// seqNb comes from the reply's extraFields and is cast to String. The remaining values
			// are read from the views when the reply arrives, not when the request was sent.
			bundle.putString("seqNb", (String) response.extraFields.get("seqNb"));
			bundle.putString("payCardAcctNb", transfer.payNumView.getText().toString());
			bundle.putString("rcvAcct", transfer.gatherNumView.getText().toString());
			bundle.putString("rcvCustNm", transfer.gatherNameView.getText().toString());
			bundle.putString("transAmt", transfer.amountInput.getText().toString());
			bundle.putString("memo", transfer.memoView.getText().toString());
			// isSavePyeAcct carries the "1" or "0" that SaveAccountCheckListener writes to
			// transferType.
			bundle.putString("isSavePyeAcct", transfer.transferType);
			intent.putExtras(bundle);
			transfer.startActivityForResult(intent, 10);
		} else {
			AppUtils.showErrorDialog(transfer.context, response.msgProCd, "提示", response.msgDesc);
		}
	}

}
