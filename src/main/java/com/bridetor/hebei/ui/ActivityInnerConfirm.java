/*
 * Shows the confirmation screen for an in-bank transfer or credit card repayment. onCreate fills
 * read-only payer, payee, amount and fee views from the launching intent's extras, and shows an
 * extra notice and an SMS sequence row when the configured bank code equals "6400". The OK button
 * delegates to InnerConfirmSubmitClickListener. submitTransfer builds an
 * InnerTransferConfirmRequest from seqNumber, the SMS code, the hashed password and the optional
 * mobile number, and dispatches it with transferCallback. On success that callback opens
 * ActivityInnerTransferOK for a result, and result codes 11 and 16 coming back are relayed to this
 * screen's caller before it closes.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.response.TransferResponse;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.model.request.InnerTransferConfirmRequest;
import com.bridetor.hebei.util.AppUtils;

/**
* 功能名称】行内转账确认模块<br>
* 【功能说明】包括信用卡还款确认模块<br>
*/
public class ActivityInnerConfirm extends ActivityBase {

	/**
	 * The activity itself, kept so anonymous callbacks can pass it as the Context for dialogs,
	 * where `this` would mean the callback object.
	 */
	Context hostContext = this;
	
	private Button okButton;
	
	/**
	 * 付款人帐号
	 */
	TextView payAcctView;
	
	/**
	 * 收款人帐号
	 */
	TextView recvAcctView;
	
	/**
	 * 收款人名
	 */
	TextView recvNameView;
	
	/**
	 * 交易金额
	 */
	TextView transAmtView;
	
	/**
	 * 手续费
	 */
	TextView feeView;

	/**
	 * 交易密码输入
	 */
	EditText passwordInput;
	
	/**
	 * 短信验证码输入
	 */
	EditText verifyCodeInput;
	
	/**
	 * 短信验证码开关
	 */
	CheckBox smsCheckBox;
	
	/**
	 * Mirrors smsCheckBox's checked state; submitTransfer reads it to choose between the typed
	 * mobile number and an empty string.
	 */
	boolean showMobile;
	
	/**
	 * Only made visible when the bank code is "6400"; otherwise it keeps the layout's own
	 * visibility.
	 */
	LinearLayout noticeLayout;
	
	/**
	 * 短信手机号码
	 */
	EditText mobileInput;
	
	/**
	 * 交易备注
	 */
	String memo;
	
	/**
	 * 请求流水号
	 */
	String seqNumber;
	
	/**
	 * 信用卡还款标志
	 */
	boolean isCreditRepay;

	/**
	 * 保存付款人帐号
	 */
	String savedPayAcct;
	
	/**
	 * 保存收款人帐号
	 */
	String savedRecvAcct;
	
	/**
	 * 保存收款人名
	 */
	String savedRecvName;
	
	/**
	 * 保存交易金额
	 */
	String savedTransAmt;
	
	/**
	 * 保存手续费
	 */
	String savedFee;
	
	/**
	 * 是否保存输入帐号
	 */
	private String savePayeeAcct;
	
	
	/**
	 * These three SMS sequence views are looked up and shown only for bank code "6400"; for other
	 * codes they stay null.
	 */
	View smsIdView;
	
	RelativeLayout smsIdLayout;

	TextView smsIdText;
	
	// 确认提交请求结果回调
	TransferCallback transferCallback = new TransferCallback() {

		// Closes the blocking progress that submitTransfer opened before checking the code, so the
		// dialog is dismissed on success and failure alike; non-success responses go to
		// InnerConfirmTransferCallback.
		@Override
		public void onResponse(TransferResponse response) {
			String rspCode = response.msgProCd, rspDesc = response.msgDesc;
			AppUtils.closeBlockingProgress();

			if(AppConfig.SUCCESS.equals(rspCode)){
				Intent intent = new Intent(ActivityInnerConfirm.this,ActivityInnerTransferOK.class);
				// Values are read back from the views, so the success screen gets the already
				// formatted text, e.g. the amount with comma grouping and the "元" suffix added in
				// onCreate.
				intent.putExtra("payCardAcctNb", payAcctView.getText().toString());
				intent.putExtra("rcvAcct", recvAcctView.getText().toString());
				intent.putExtra("rcvCustNm", recvNameView.getText().toString());
				intent.putExtra("transAmt", transAmtView.getText().toString());
				intent.putExtra("fee", feeView.getText().toString());
					
				// ActivityInnerTransferOK titles success_msg 4 as credit card repayment and 1 as
				// in-bank transfer.
				if(isCreditRepay)
					intent.putExtra("success_msg", 4);
				else
					intent.putExtra("success_msg", 1);
				// Started for a result so that the code 16, which the success screen sets on OK or
				// Back, reaches onActivityResult here.
				startActivityForResult(intent, AppConfig.REQUEST_CODE);
			}
			else {
				new InnerConfirmTransferCallback(ActivityInnerConfirm.this).onResponse(response);
			}

		}
	};
	
	// 第一步请求结果回调
	SmsCodeCallback payCallback = new SmsCodeCallback() {

		// On AppConfig.SMS_SUCCESS a time record is added through MmacUtil; any other code deletes
		// the record and shows rspDesc in an alert.
		@Override
		public void onResponse(TransferInnerConfirmResponse response) {
			String rspCode = response.msgProCd, rspDesc = response.msgDesc;
			AppUtils.closeBlockingProgress();
			
			if(AppConfig.SMS_SUCCESS.equals(rspCode)){
				//添加短信流水和计时
				MmacUtil.addTimeRecord();
			}else{
				AppUtils.closeBlockingProgress();
				MmacUtil.deleteRecord();
				AppUtils.showAlertDialog(hostContext, rspDesc);
			}
		}
	};

	// 提交转账请求
	public final void submitTransfer(String password) {
		// 显示阻塞进度对话框
		AppUtils.showBlockingProgress(hostContext);
		
		InnerTransferConfirmRequest req = new InnerTransferConfirmRequest();
		req.seqNb = seqNumber;		
		req.smsCode = verifyCodeInput.getText().toString();
		// The password enters the request through AppUtils.sha1Hex rather than as typed.
		req.password = AppUtils.sha1Hex(password);
		
		// With the SMS box unchecked the mobile field is still sent, as an empty string.
		req.mobile = showMobile ? mobileInput.getText().toString() : "";
		
		// 发送请求
		TaskDispatcher.getInstance().executeTransfer(req, transferCallback);
		
	}

	/**
	 * 返回参数处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 11 and 16 are passed unchanged to whoever started this screen, and it then closes,
		// so a chain of transfer screens unwinds in one step; ActivityInnerTransfer, for one,
		// finishes on 11.
		if(resultCode == 11){
			setResult(11);
			finish();
		} else if(resultCode == 16){
			setResult(16);
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_confirm);
		
		//得到各个控件
		okButton = (Button) findViewById(R.id.inner_confirm_ok);
		payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		recvAcctView = (TextView) findViewById(R.id.inner_msg_recacct);
		recvNameView = (TextView) findViewById(R.id.inner_msg_recnm);
		transAmtView = (TextView) findViewById(R.id.inner_msg_transamt);
		feeView = (TextView) findViewById(R.id.inner_msg_fee);
		passwordInput = (EditText) findViewById(R.id.inner_msg_pass);
		verifyCodeInput = (EditText) findViewById(R.id.inner_msg_yanzheng);
		smsCheckBox = (CheckBox) findViewById(R.id.inner_sms);
		noticeLayout = (LinearLayout) findViewById(R.id.noticeshou);
		mobileInput = (EditText) findViewById(R.id.inner_msg_mobile);
		
		//按银行代码显示提示
	    if(AppConfig.settings.bankCode.equals("6400")){
	    	// Shown only for bank code "6400".
	    	noticeLayout.setVisibility(View.VISIBLE);
	    }
		    
		
		// 短信验证码开关
		smsCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            // Runs on every toggle, so showMobile always matches the box at the moment of
            // submission.
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            	// 记录是否使用短信手机号码
            	showMobile = arg1;
            }
        });
		
		//确认转账
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				new InnerConfirmSubmitClickListener(ActivityInnerConfirm.this).onClick(arg0);
			}});
		
		// With extras, the views are filled from the launching intent; without them, from the
		// saved* strings that onSaveInstanceState captured.
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			payAcctView.setText(bundle.getString("payCardAcctNb"));
			recvAcctView.setText(bundle.getString("rcvAcct"));
			recvNameView.setText(bundle.getString("rcvCustNm"));
			// The amount goes through Double.valueOf before formatting, so "100" becomes "100.0"
			// and then gets "元" appended; a missing or non-numeric extra makes Double.valueOf
			// throw.
			transAmtView.setText(AppUtils.formatMoneyWithComma(Double.valueOf(bundle.getString("transAmt")).toString())+"元");
			// Logs the raw amount and its formatting without the Double step, for comparison with
			// the displayed text.
			AppUtils.logDebug("transAmt = " + bundle.getString("transAmt"));
			AppUtils.logDebug("getFormat = " + AppUtils.formatMoneyWithComma(bundle.getString("transAmt")));
			
			// The fee is formatted as given, without the Double round trip used for the amount.
			feeView.setText(AppUtils.formatMoneyWithComma(bundle.getString("fee"))+"元");
			memo = bundle.getString("memo");
			seqNumber = bundle.getString("seqNb");
			String text= bundle.getString("text");
			// A "text" extra of "1" marks credit card repayment: it retitles the screen and sets
			// isCreditRepay, which later selects success_msg 4.
			if(text.equals("1")){
				((TextView) findViewById(R.id.text)).setText("信用卡还款");
				isCreditRepay = true;
	    	}
			savePayeeAcct = bundle.getString("isSavePyeAcct");
		} else{
			// Restores the strings that onSaveInstanceState copied out of the views.
			payAcctView.setText(savedPayAcct);
			recvAcctView.setText(savedRecvAcct);
			recvNameView.setText(savedRecvName);
			transAmtView.setText(savedTransAmt);
			feeView.setText(savedFee);
		}
		
		//按银行代码显示短信序号
		if(AppConfig.settings.bankCode.equals("6400")){
	    	// Shows the SMS sequence row for bank code "6400" and fills it from the "smsid" extra.
	    	smsIdView = findViewById(R.id.smsid_view);
	    	smsIdLayout =(RelativeLayout) findViewById(R.id.smsid_relate);
	    	
	    	smsIdText = (TextView) findViewById(R.id.inner_msg_id);
	    	
	    	smsIdView.setVisibility(View.VISIBLE);
	    	smsIdLayout.setVisibility(View.VISIBLE);
	    	
	    	smsIdText.setText(bundle.getString("smsid"));
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Copies the displayed text into fields rather than into outState; the no-extras branch of
		// onCreate reads these back.
		savedPayAcct = payAcctView.getText().toString();
		savedRecvAcct = recvAcctView.getText().toString();
		savedRecvName = recvNameView.getText().toString();
		savedTransAmt = transAmtView.getText().toString();
		savedFee = feeView.getText().toString();
	}

}
