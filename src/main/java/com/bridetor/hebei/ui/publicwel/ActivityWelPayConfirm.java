/*
 * Confirmation step of a payment. It shows payer, payee, amount and fee from the intent and
 * collects the transaction password and SMS code. WelPayConfirmClickListener checks those inputs
 * and calls submitTransfer, which sends a TransferConfirmRequest carrying seqNb.
 * WelPayConfirmCallback then reads the displayed texts back and routes to the OK, timeout or fail
 * screen. WelPaySmsCallback can replace seqNb and the fee text, so seqNb must be current before
 * submitting.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.TransferConfirmRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityWelPayConfirm extends ActivityBase {

	private Button confirmButton;
	TextView payAcctView;
	TextView recAcctView;
	TextView recNameView;
	TextView amountView;
	TextView feeView;
	String memo;
	String seqNb;
	EditText smsCodeInput;
	EditText passwordInput;
	String savedPayAcct;
	String savedRecAcct;
	String savedRecName;
	String savedAmount;
	String savedFee;
	Context context = this;
	ResponseListener payCallback = new WelPayConfirmCallback(this);
	SmsCodeCallback smsCallback = new WelPaySmsCallback(this);
	private String isSavePayee;
	/**
	 * Codes 11 and 16 are passed to the caller with setResult before finishing, so screens started
	 * for result close one after another.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 16) {
			setResult(16);
			finish();
		}
	}

	/**
	 * Copies the shown texts into plain fields; onCreate uses them only when the intent carries no
	 * extras.
	 */
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		savedPayAcct = payAcctView.getText().toString();
		savedRecAcct = recAcctView.getText().toString();
		savedRecName = recNameView.getText().toString();
		savedAmount = amountView.getText().toString();
		savedFee = feeView.getText().toString();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welpay_confirm);
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		recAcctView = (TextView) findViewById(R.id.inner_msg_recacct);
		recNameView = (TextView) findViewById(R.id.inner_msg_recnm);
		amountView = (TextView) findViewById(R.id.inner_msg_transamt);
		feeView = (TextView) findViewById(R.id.inner_msg_fee);
		passwordInput = (EditText) findViewById(R.id.inner_msg_pass);
		smsCodeInput = (EditText) findViewById(R.id.inner_msg_yanzheng);

		confirmButton.setOnClickListener(new WelPayConfirmClickListener(ActivityWelPayConfirm.this));
		Bundle b = getIntent().getExtras();
		if (b != null) {
			payAcctView.setText(b.getString("payCardAcctNb"));
			recAcctView.setText(b.getString("rcvAcct"));
			recNameView.setText(b.getString("rcvCustNm"));
			// transAmt is parsed with Double.valueOf before formatting, so "100" becomes "100.0"
			// first and then gets the 元 suffix; a missing or non-numeric value throws here.
			amountView.setText(AppUtils.formatMoneyWithComma(Double.valueOf(b.getString("transAmt")).toString())+"元");
			AppUtils.logDebug("transAmt = " + b.getString("transAmt"));
			AppUtils.logDebug("getFormat = " + AppUtils.formatMoneyWithComma(b.getString("transAmt")));
			// The fee view starts with the memo extra; WelPaySmsCallback may later overwrite it
			// with the fee from the SMS reply.
			feeView.setText(b.getString("memo"));
			memo = b.getString("memo");
			seqNb = b.getString("seqNb");
			 isSavePayee  = b.getString("isSavePyeAcct");
		} else {
			payAcctView.setText(savedPayAcct);
			recAcctView.setText(savedRecAcct);
			recNameView.setText(savedRecName);
			amountView.setText(savedAmount);
			feeView.setText(savedFee);
		}
	}

	/**
	 * Called by WelPayConfirmClickListener after validation; the blocking progress shown here is
	 * cancelled in WelPayConfirmCallback.
	 */
	public final void submitTransfer (String password){
		
		AppUtils.showBlockingProgress(context);
		TransferConfirmRequest request = new TransferConfirmRequest();
		request.seqNb = seqNb;
		request.smsCode = smsCodeInput.getText().toString();
		// The password is passed through AppUtils.sha1Hex before it is set on the request.
		request.password = AppUtils.sha1Hex(password);
		request.serviceType = "MBS0000430";
		TaskDispatcher.getInstance().sendTransferRequest(request, payCallback);
	}
}
