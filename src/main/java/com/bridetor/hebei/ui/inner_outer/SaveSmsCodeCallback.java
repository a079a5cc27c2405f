/*
 * Handles the reply to the deposit flow's SMS code request. On success it shows a toast and opens
 * the confirm screen with request code 4, passing the server's sequence number and fee together
 * with the owner's current form values. On failure it shows the server's error.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.ui.ActivityInnerConfirm;
import com.bridetor.hebei.util.AppUtils;

/**
 * The call back to handle the SMS query result.
 */
final class SaveSmsCodeCallback implements SmsCodeCallback {
	final ActivityFinancialCurrentSave owner;
	
	SaveSmsCodeCallback (ActivityFinancialCurrentSave activity) {
		super();
		owner = activity;
	}
	
	@Override
	public final void onResponse(TransferInnerConfirmResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			AppUtils.showToast (owner.context, "短信验证码获取成功");
			
			final Intent intent = new Intent(owner.context, ActivityInnerConfirm.class);
			final Bundle bundle = new Bundle();
			// seqNb and fee come from the server reply. The other extras are read from the form
			// when the reply arrives, so any edits made while waiting are what get sent.
			bundle.putString("seqNb", response.seqNb);
			bundle.putString("fee", response.fee);
			bundle.putString("payCardAcctNb", owner.selectedAcctView.getText().toString());
			bundle.putString("rcvAcct", owner.innerGatherNumInput.getText().toString());
			bundle.putString("rcvCustNm", owner.innerGatherNameInput.getText().toString());
			bundle.putString("transAmt", owner.transferAmountInput.getText().toString());
			bundle.putString("memo", owner.remarkView.getText().toString());
			// The owner's defaultType string is passed as is under the isSavePyeAcct key.
			bundle.putString("isSavePyeAcct", owner.defaultType);
			intent.putExtras(bundle);
			owner.startActivityForResult(intent, 4);
		} else {
			AppUtils.showErrorDialog(owner.context,
					response.msgProCd,
					"提示",
					response.msgDesc);
		}
	}
}
