/*
 * Handles the server reply to a phone-number transfer submission. The progress indicator is
 * dismissed first on every reply. On success, the server's sequence number, payee account, fee and
 * validation string are merged with the transfer screen's current inputs into a Bundle. The
 * confirmation screen is then opened for a result.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

/**
 * @功能 手机号转账回调，成功后携带校验信息跳转到信息确认页面
 */
final class PhoneTransConfirmCallback implements ResponseListener {
	final ActivityPhoneTransfer activity;

	PhoneTransConfirmCallback(ActivityPhoneTransfer activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response) {
		AppUtils.cancelProgress();
		// Only a msgProCd equal to RequestManager.zeroPassword counts as success. Anything else
		// shows the server message in an error dialog.
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			// 将填写的相关信息放到bundle里面
			Intent intent = new Intent(activity.context, ActivityPhoneTransConfirm.class);
			Bundle bundle = new Bundle();
			// These server fields are cast straight to String, so each value in extraFields must
			// be a String for its key.
			bundle.putString("seqNb", (String) response.extraFields.get("seqNb"));
			// selectedPayAcct is a static field of the activity, shared by every instance rather
			// than read from this one.
			bundle.putString("payCardAcctNb", ActivityPhoneTransfer.selectedPayAcct);
			bundle.putString("rcvAcct", (String) response.extraFields.get("pyeAcctNb"));
			// Phone, name, amount and memo are read from the views when the reply arrives, so
			// edits made after submitting are what get passed on.
			bundle.putString("inner_msg_recacct_phone",
					activity.gatherNumEdit.getText().toString());
			bundle.putString("rcvCustNm", activity.gatherNameEdit.getText().toString());
			bundle.putString("transAmt", activity.amountEdit.getText().toString());
			bundle.putString("memo", activity.memoView.getText().toString());
			bundle.putString("isSavePyeAcct", activity.savePayeeFlag);
			bundle.putString("fee", (String) response.extraFields.get("fee"));
			// Only this callback forwards validateStr; PhoneTransSmsCallback builds the same
			// Bundle without it.
			bundle.putString("validateStr", (String) response.extraFields.get("validateStr"));
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 10);
		} else {
			AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
		}
	}
}
