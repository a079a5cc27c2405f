/*
 * Confirms an Alipay transfer. The user types an SMS check code and a pay password, and
 * confirmTransfer sends them with seqNb in an AlipayConfirmRequest, handing the reply to
 * AlipayConfirmResultCallback. The pay account and amount labels survive recreation through
 * onSaveInstanceState and onCreate. Child results 11 and 16 are passed back to the caller, which
 * then closes this screen.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.request.AlipayConfirmRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityAlipayConfirm extends ActivityBase {
	Context context = this;
	private Button confirmButton;
	EditText checkCodeInput;
	String seqNb;
	String savedPayAcct;
	String savedTransAmt;
	EditText passInput;
	TextView payAcctView;
	TextView transAmtView;
	SmsCodeCallback smsCallback = new AlipayConfirmSmsCallback(this);
	TransferCallback submitCallback = new AlipayConfirmResultCallback(this);

	/**
	 * Shows a blocking progress indicator, then sends three values. These are seqNb as held at
	 * call time, the typed check code, and the SHA-1 hex of password instead of the password
	 * itself.
	 */
	public final void confirmTransfer(String password) {
		AppUtils.showBlockingProgress(this.context);
		AlipayConfirmRequest request = new AlipayConfirmRequest();
		request.seqNb = this.seqNb;
		request.checkCode = this.checkCodeInput.getText().toString();
		request.payPwd = AppUtils.sha1Hex(password);
		TaskDispatcher.getInstance().submitAlipayConfirm(request, this.submitCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results 11 and 16 are forwarded with the same code and the screen closes; other results
		// leave it open.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 16) {
			setResult(16);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alipay_confirm);
		this.confirmButton = ((Button) findViewById(R.id.alipay_confirm_ok));
		this.payAcctView = ((TextView) findViewById(R.id.alipay_msg_payacct));
		this.transAmtView = ((TextView) findViewById(R.id.alipay_msg_transamt));
		this.passInput = ((EditText) findViewById(R.id.alipay_msg_pass));
		this.checkCodeInput = ((EditText) findViewById(R.id.alipay_msg_yanzheng));
		// Labels are filled here only on recreation, from the values saved in onSaveInstanceState.
		// On a first start they keep whatever text they already have.
		if (savedInstanceState != null) {
			this.savedPayAcct = savedInstanceState.getString("savedPayAcct");
			this.savedTransAmt = savedInstanceState.getString("savedTransAmt");
			this.payAcctView.setText(this.savedPayAcct);
			this.transAmtView.setText(this.savedTransAmt);
		}
		this.confirmButton
				.setOnClickListener(new AlipayConfirmSubmitClickListener(this));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The current label text is copied into the fields and into the bundle, under the same
		// keys onCreate reads back (savedPayAcct and savedTransAmt).
		this.savedPayAcct = this.payAcctView.getText().toString();
		this.savedTransAmt = this.transAmtView.getText().toString();
		outState.putString("savedPayAcct", this.savedPayAcct);
		outState.putString("savedTransAmt", this.savedTransAmt);
	}
}
