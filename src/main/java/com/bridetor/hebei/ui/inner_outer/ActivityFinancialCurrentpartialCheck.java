/*
 * Confirmation screen for the transfer. It shows the payer account, in-bank account, amount and
 * memo passed in by the form, and takes the payment password. PasswordConfirmClickListener
 * receives this activity, and submitTransfer sends only the SHA-1 hex of the password through
 * TaskDispatcher, with the response going to submitCallback. Result code 11 from a child closes
 * this screen and passes 11 upward.
 */
package com.bridetor.hebei.ui.inner_outer;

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
import com.bridetor.hebei.model.request.InnerTransferConfirmRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityFinancialCurrentpartialCheck extends ActivityBase {
	TextView payAcctView;
	TextView innerAcctView;
	TextView amountView;
	TextView remarkView;
	EditText payPwdInput;
	String remarkText;
	String savedPayAcct;
	private Button confirmButton;
	String savedAmount;
	Context context = this;

	TransferCallback submitCallback = new TransferResponseCallback(this);
	SmsCodeCallback smsCodeCallback = new SmsCodeResponseCallback(this);

	/**
	 * Shows a blocking progress indicator, puts the SHA-1 hex of the password into a new
	 * InnerTransferConfirmRequest, and dispatches it. The indicator stays up until the callback's
	 * own handling.
	 */
	public final void submitTransfer(String payPwd) {
		AppUtils.showBlockingProgress(context);
		InnerTransferConfirmRequest request = new InnerTransferConfirmRequest();
		request.password = AppUtils.sha1Hex(payPwd);
		 // mode is a static field on the dispatcher, so it is set just before each execute call.
		 TaskDispatcher.mode = 1;
		 TaskDispatcher.getInstance().execute(request, submitCallback);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case 11:
			setResult(11);
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_partial_confirm);
		this.confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		this.payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);// 转出账户
		this.amountView = (TextView) findViewById(R.id.inner_msg_transamt);// 转账金额
		this.remarkView = (TextView) findViewById(R.id.inner_beizhu);
		this.payPwdInput = (EditText) findViewById(R.id.inner_msg_pass);
		this.innerAcctView = (TextView) findViewById(R.id.inner_acct);

		confirmButton.setOnClickListener(new PasswordConfirmClickListener(this));
		Bundle b = getIntent().getExtras();
		if (b != null) {
			payAcctView.setText(b.getString("payCardAcctNb"));
			// transAmt is parsed as a double and turned back into a string before comma
			// formatting; for example, "100" becomes "100.0" first. A missing or non-numeric value
			// throws here.
			amountView.setText((AppUtils
					.formatMoneyWithComma(Double.valueOf(
							b.getString("transAmt")).toString()))
					+ "元");
			AppUtils.logDebug("transAmt = " + b.getString("transAmt"));
			AppUtils.logDebug("getFormat = " + AppUtils.formatMoneyWithComma(b.getString("transAmt")));
			remarkText = b.getString("beizhu");
			remarkView.setText(remarkText);
			System.out.println("11111111111111111111111111111111111111"
							+ b.getString("inneracct"));
			innerAcctView.setText(b.getString("inneracct"));
		} else {
			// With no extras, the screen falls back to the plain fields that onSaveInstanceState
			// filled.
			payAcctView.setText(savedPayAcct);
			amountView.setText(savedAmount);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Copies the shown text into instance fields, not into outState, so only this same object
		// can read it back.
		savedPayAcct = payAcctView.getText().toString();
		savedAmount = amountView.getText().toString();
	}

}
