/*
 * Shows the chosen account and amount for a scheduled withdrawal and sends the request once
 * ConfirmClickListener has accepted the trading password. submitTransfer builds seven key/value
 * pairs and hands them to TaskDispatcher with withdrawCallback. That callback, a
 * WithdrawConfirmCallback, opens the success, timeout or failure screen for a result. Those
 * screens answer through onActivityResult, where result 11 or 16 becomes 11 and is passed up to
 * ActivityWithdrawFirst.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

//预约取款确认界面
public class ActivityWithdrawConfirm extends ActivityBase
{
	/**
	 * Package-private so the callback and listener classes in this package can read the context
	 * and views directly.
	 */
	Context context = this;
	private Button confirmButton;
	TextView payAcctView;
	TextView transAmtView;
	EditText payPwdInput;//交易密码
	
	
	
	/**
	 * Copied from the views in onSaveInstanceState; onCreate shows them only when the intent
	 * carries no extras.
	 */
	String savedPayAcct;
	String savedTransAmt;
	


	ResponseListener withdrawCallback = new WithdrawConfirmCallback(this);
	//回调接口
	TransferCallback transferCallback = new ConfirmTransferCallback(this);
	SmsCodeCallback failCallback = new ConfirmFailCallback(this);

	/**
	 * Shows the progress dialog, which WithdrawConfirmCallback dismisses when the reply arrives,
	 * then dispatches the request asynchronously.
	 */
	public final void submitTransfer()
	{
			com.bridetor.hebei.util.AppUtils.showProgress(context);
			//发起预约取款请求
			String[][] params=new String[7][2];
			params[0][0]="serviceType";
			params[0][1]="MBS3000240";
			params[1][0]="acctNb";
			// The account is the displayed text, which onCreate set from the payCardAcctNb extra.
			params[1][1]=payAcctView.getText().toString();
			params[2][0]="tranAmt";
			// Sends the raw transAmt extra as typed on the previous screen, not the
			// comma-formatted text shown in transAmtView.
			params[2][1]=getIntent().getStringExtra("transAmt");
			params[3][0]="cryType";
			params[3][1]="";
			params[4][0]="cardAcctFlg";
			params[4][1]="";
			params[5][0]="payPwd";
			// The password goes through AppUtils.sha1Hex and is never put into the request as
			// typed.
			params[5][1]=AppUtils.sha1Hex(payPwdInput.getText().toString());		
			params[6][0]="memo";
			params[6][1]="";
			
			ServiceRequest request=new ServiceRequest(params);	
			TaskDispatcher.getInstance().execute(request, withdrawCallback);
	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Both 11 and 16 from the result screens end the flow; forwarding 11 makes
		// ActivityWithdrawFirst and then ActivityWithdrawals finish as well.
		if(resultCode == 11 || resultCode == 16)
		{
			//交易完成后将结果标志置为11，通知上个界面
			setResult(11);
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdraw_confirm);
		confirmButton = (Button)findViewById(R.id.inner_confirm_ok);
		payAcctView =(TextView) findViewById(R.id.inner_msg_payacct);
		transAmtView =(TextView) findViewById(R.id.inner_msg_transamt);
		payPwdInput = (EditText) findViewById(R.id.inner_msg_pass);
		
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		Bundle bundle = this.getIntent().getExtras();
		if(bundle!=null)
		{

			payAcctView.setText(bundle.getString("payCardAcctNb"));
			// transAmt must be a numeric string because Double.valueOf parses it; for "500" the
			// value becomes "500.0" before formatting, and 元 is appended.
			transAmtView.setText(AppUtils.formatMoneyWithComma(Double.valueOf(bundle.getString("transAmt")).toString())+"元");
			AppUtils.logDebug("transAmt = "+ bundle.getString("transAmt"));
			AppUtils.logDebug("getFormat = "+ AppUtils.formatMoneyWithComma(bundle.getString("transAmt")));
		}
		else
		{
			payAcctView.setText(savedPayAcct);
			transAmtView.setText(savedTransAmt);
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		savedPayAcct = payAcctView.getText().toString();
		savedTransAmt = transAmtView.getText().toString();
	}
}
