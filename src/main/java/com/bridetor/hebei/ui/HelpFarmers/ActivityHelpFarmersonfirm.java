/*
 * Confirmation step of the transfer that shows the payer account, formatted amount, merchant node
 * and names handed over from ActivityHelpFarmers, and collects a password and verification code.
 * The confirm button's listener and the two reply handlers are each built with this activity.
 * Result 11 from a later screen is passed up and closes this one.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityHelpFarmersonfirm extends ActivityBase
{
	TextView payAcctView,merchantIdView,merchantNameView,manageNameView, transAmtView;
	private Button confirmOkButton;
	EditText passwordEdit, verifyCodeEdit;
	/** 转出金额 */
	String transAmt;
	/** 付款账户账号*/
	String payAcctNb,merNode,isSaveMer,inputPassword;
	/**保存时，付款账号文本*/
	String savedPayAcct="";
	/**保存时，商户代码文本控件*/
	String savedMerId="";
	/**保存时，商户名称文本控件*/
	String savedMerName="";
	/**保存时,付款金额文本控件*/
	String savedAmount="";
	String  savedNode="";
	String savedManageName="";
	String seqNb;


	/**自己 */
	Context context = this;

	ResponseListener paymentListener = new PaymentResponseHandler(this);
	SmsCodeCallback smsCodeListener = new SmsCodeResponseHandler(this);
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == 11){
			setResult(11);
			this.finish();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_farmers_confirm);
		confirmOkButton = (Button) findViewById(R.id.inner_confirm_ok);
		payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		merchantIdView = (TextView) findViewById(R.id.inner_msg_merchantId);
		merchantNameView = (TextView) findViewById(R.id.inner_msg_merchantnm);
		manageNameView = (TextView) findViewById(R.id.inner_msg_managenm);
		transAmtView = (TextView) findViewById(R.id.inner_msg_transamt);

		passwordEdit = (EditText) findViewById(R.id.inner_msg_pass);
		verifyCodeEdit = (EditText) findViewById(R.id.inner_msg_yanzheng);

		//确认按钮事件
		confirmOkButton.setOnClickListener(new ConfirmPaymentClickListener(this));

		Bundle extras = this.getIntent().getExtras();
		if(extras != null){
			payAcctNb = extras.getString("pyrAcctNb");
			transAmt = extras.getString("transAmt");
			// transAmt is replaced by its formatted form, so the field and the "元" label below
			// both use the formatted string.
			transAmt = AppUtils.formatMoneyTwoDecimals(transAmt);
			merNode = extras.getString("merNode");
			// isSaveMer carries the flag set by the previous screen, which is defaultSaveFlag
			// there.
			isSaveMer = extras.getString("isSaveMer");
			
			payAcctView.setText(payAcctNb);
			transAmtView.setText(transAmt+"元");
			merchantIdView.setText(merNode);
			merchantNameView.setText(extras.getString("mEditGatherName"));
			manageNameView.setText(extras.getString("mEditGathermanager"));
		}else{
			payAcctView.setText(savedPayAcct);
			merchantIdView.setText(savedMerId);
			merchantNameView.setText(savedMerName);
			transAmtView.setText(savedAmount);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Copies the shown text into instance fields; nothing is written to outState.
		super.onSaveInstanceState(outState);
		savedPayAcct = payAcctView.getText().toString();
		savedMerId = merchantIdView.getText().toString();
		savedMerName = merchantNameView.getText().toString();
		savedAmount = transAmtView.getText().toString();
	}
}
