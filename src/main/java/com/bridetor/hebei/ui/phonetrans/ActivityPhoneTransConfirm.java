/*
 * Shows the confirmation screen of a phone-number transfer and submits it. onCreate fills the
 * read-only views from the launching intent's extras, or from the strings copied by
 * onSaveInstanceState when there are none. It wires the confirm button to ConfirmClickListener,
 * which validates input and then calls submitTransfer, and the checkbox to ConfirmCheckListener,
 * which sets the checked flag that submitTransfer reads. The reply to submitTransfer goes to
 * PhoneTransferCallback, and result codes from the screens it opens come back through
 * onActivityResult.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.bridetor.hebei.util.SmsCodeButtonBinder;

public class ActivityPhoneTransConfirm extends ActivityBase {

    private String saveCardFlag;
	
	String payCardAcct;
	TextView payAcctView;
	TextView recvAcctView;
	TextView recvPhoneView;
	TextView recvNameView;
	TextView amountView;
	TextView feeView;
	EditText payPwdEdit;
	EditText checkCodeEdit;
	private Button confirmButton;
	Button resubmitButton;
	String seqNb;
	String memo;
	CheckBox autoCheck;
	/**
	 * Mirrors the checkbox through ConfirmCheckListener; when true, submitTransfer sends the
	 * recipient phone, otherwise an empty string.
	 */
	boolean checked;
	
	Context context;

	/**
	 * The callbacks hold this activity so their onResponse methods can reach its views when
	 * replies arrive; their fields are declared at the end of the class.
	 */
	public ActivityPhoneTransConfirm() {
			
		context = this;
		submitCallback = new PhoneTransferCallback(this);
		transferCallback = new PhoneTransferConfirmCallback(this);
		feeCallback = new FeeQueryCallback(this);
	}

    /**
     * Builds five key/value pairs: a fixed service type, seqNb from the extras or
     * FeeQueryCallback, the SMS code as typed, the password as sha1Hex of its text, and the
     * recipient phone only when the box is ticked. A blocking progress dialog is shown first, and
     * PhoneTransferCallback cancels it when the reply arrives.
     */
    public final void submitTransfer(String pwd) {
	
	    AppUtils.showBlockingProgress(context);
	    String postData[][] = new String[5][2];
	    postData[0][0] = "serviceType";
	    postData[0][1] = "MBS1000320";
	    postData[1][0] = "seqNb";
	    postData[1][1] = seqNb;
	    postData[2][0] = "checkCode";
	    postData[2][1] = checkCodeEdit.getText().toString();
	    postData[3][0] = "payPwd";
	    postData[3][1] = AppUtils.sha1Hex(pwd);
	    postData[4][0] = "bPhoneNumber";
	    postData[4][1] = checked?recvPhoneView.getText().toString():"";
	    ServiceRequest tranRequest = new ServiceRequest(postData);
	    TaskDispatcher.getInstance().sendServiceRequest(tranRequest, submitCallback);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
	
        super.onActivityResult(requestCode, resultCode, intent);
	    // Result codes 11 and 16 from child screens are passed on to this screen's caller, and
	    // this screen then closes, so the whole flow unwinds; any other code leaves it open.
	    if(resultCode == 11) {
	    	setResult(11);
	        finish();
	    } else
	    if(resultCode == 16) {
	    	setResult(16);
	        finish();
	    }
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.phone_trans_confirm);
	    confirmButton = (Button)findViewById(R.id.inner_confirm_ok);
	    payAcctView = (TextView)findViewById(R.id.inner_msg_payacct);
	    recvAcctView = (TextView)findViewById(R.id.inner_msg_recacct);
	    recvPhoneView = (TextView)findViewById(R.id.inner_msg_recacct_phone);
	    recvNameView = (TextView)findViewById(R.id.inner_msg_recnm);
	    amountView = (TextView)findViewById(R.id.inner_msg_transamt);
	    feeView = (TextView)findViewById(R.id.inner_msg_fee);
	    payPwdEdit = (EditText)findViewById(R.id.inner_msg_pass);
	    checkCodeEdit = (EditText)findViewById(R.id.inner_msg_yanzheng);
	    resubmitButton = (Button)findViewById(R.id.resubmit);
	    // The resend button starts hidden; SmsCodeButtonBinder receives it together with a
	    // different service type than the one the transfer uses.
	    resubmitButton.setVisibility(View.GONE);
	    SmsCodeButtonBinder.bindSmsButton(this, resubmitButton, "MBS1000110", context);
	    autoCheck = (CheckBox)findViewById(R.id.inner_Auto);
	    autoCheck.setOnCheckedChangeListener(new ConfirmCheckListener(this));
	    confirmButton.setOnClickListener(new ConfirmClickListener(this));
	    Bundle extras = getIntent().getExtras();
	    if(extras != null) {
		    payCardAcct = extras.getString("payCardAcctNb");
	        // Only the paying account is masked with maskMiddle; the other extras are shown as
	        // received.
	        payAcctView.setText(AppUtils.maskMiddle(payCardAcct));
	        recvAcctView.setText(extras.getString("rcvAcct"));
	        recvPhoneView.setText(extras.getString("inner_msg_recacct_phone"));
	        recvNameView.setText(extras.getString("rcvCustNm"));
	        // transAmt is parsed to a Double and turned back into a string before formatting, so
	        // "100" becomes "100.0" before formatMoneyWithComma, and the yuan sign is then
	        // appended; a missing or non-numeric value throws here.
	        amountView.setText((new StringBuilder(String.valueOf(AppUtils.formatMoneyWithComma(Double.valueOf(extras.getString("transAmt")).toString())))).append("元").toString());
	        AppUtils.logDebug((new StringBuilder("transAmt = ")).append(extras.getString("transAmt")).toString());
	        AppUtils.logDebug((new StringBuilder("getFormat = ")).append(AppUtils.formatMoneyWithComma(extras.getString("transAmt"))).toString());
	        feeView.setText((new StringBuilder(String.valueOf(AppUtils.formatMoneyWithComma(extras.getString("fee"))))).append("元").toString());
	        memo = extras.getString("memo");
	        // seqNb from the previous step is kept for submitTransfer unless FeeQueryCallback
	        // later replaces it.
	        seqNb = extras.getString("seqNb");	
	        saveCardFlag = extras.getString("isSavePyeAcct");
	    } else {
	        // Without extras, the views fall back to the strings copied in onSaveInstanceState.
	        payAcctView.setText(savedPayAcct);
	        recvAcctView.setText(savedRecvAcct);
	        recvNameView.setText(savedRecvName);
	        amountView.setText(savedAmount);
	        feeView.setText(savedFee);
	    }
	    
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
	
	    super.onSaveInstanceState(outState);
	    // Copies the displayed text, already masked and formatted, into instance fields rather
	    // than into outState.
	    savedPayAcct = payAcctView.getText().toString();
	    savedRecvAcct = recvAcctView.getText().toString();
	    savedRecvName = recvNameView.getText().toString();
	    savedAmount = amountView.getText().toString();
	    savedFee = feeView.getText().toString();
	}

    String savedPayAcct;
    String savedRecvAcct;
    String savedRecvName;
    String savedAmount;
    String savedFee;
    ResponseListener submitCallback;
    TransferCallback transferCallback;
	SmsCodeCallback feeCallback;
}
