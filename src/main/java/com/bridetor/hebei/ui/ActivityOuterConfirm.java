/*
 * Confirmation screen for an outer transfer. onCreate fills the labels from Intent extras:
 * accounts, receiver, organisation, amount and fee. It also keeps memo, the save-payee flag, the
 * receiver bank and seqNb in fields for the listener classes, which are given this activity. For
 * bank code "6400" only, it shows the SMS check box and an SMS id row. Result codes 11 and 16 from
 * child screens are passed back up with the same code, and this screen then closes.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.BankRemitListener;
import com.bridetor.hebei.model.listener.BannerListener;
import com.bridetor.hebei.util.AppUtils;

public class ActivityOuterConfirm extends ActivityBase {
	TextView payAcctText;
	TextView recAcctText;
	TextView recNameText;
	TextView recOrgText;
	TextView transAmtText;
	TextView feeText;
	EditText passwordEdit;
	EditText smsCodeEdit;
	CheckBox smsCheckBox;
	RelativeLayout mobileRelate;
	EditText mobileEdit;
	View smsidView;
	RelativeLayout smsidRelate;
	TextView smsidText;

	private String saveAccountFlag;// 是否保存此收款人账号
	private Button confirmButton;
	String seqNumber;
	String memo;
	String receiverBank;
	Context context = this;
	/**
	 * Both callbacks are created with this activity, so the transfer result and the SMS-code
	 * response can reach its views and fields.
	 */
	BankRemitListener confirmListener = new OuterConfirmResultListener(this);
	BannerListener smsCodeListener = new SmsCodeListener(this);
	boolean smsRequired;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Codes 11 and 16 are forwarded unchanged, so the screen that opened this one gets the
		// same code. Any other result code leaves this screen open.
		if (resultCode == 11) {
			this.setResult(11);
			finish();
		}
 
		else if (resultCode == 16) {
			this.setResult(16);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outer_confirm);

		confirmButton = (Button) findViewById(R.id.outer_confirm_ok);

		passwordEdit = (EditText) findViewById(R.id.outer_msg_pass);
		payAcctText = (TextView) findViewById(R.id.outer_msg_payacct);
		recAcctText = (TextView) findViewById(R.id.outer_msg_recacct);
		recNameText = (TextView) findViewById(R.id.outer_msg_recnm);
		recOrgText = (TextView) findViewById(R.id.outer_msg_recorg);
		transAmtText = (TextView) findViewById(R.id.outer_msg_transamt);
		feeText = (TextView) findViewById(R.id.outer_msg_fee);

		smsCodeEdit = (EditText) findViewById(R.id.outer_msg_yanzheng);
		smsCheckBox = (CheckBox) findViewById(R.id.inner_sms);
		mobileRelate = (RelativeLayout) findViewById(R.id.mobile_relate);
		mobileEdit = (EditText) findViewById(R.id.inner_msg_mobile);

		// The SMS check box is made visible only for bank code "6400". Its listener is still
		// attached below for every bank.
		if (AppConfig.settings.bankCode.equals("6400")) {
			smsCheckBox.setVisibility(View.VISIBLE);
		}

		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			payAcctText.setText(extras.getString("payCardAcctNb"));
			recAcctText.setText(extras.getString("rcvAcct"));
			recNameText.setText(extras.getString("rcvCustNm"));
			// The amount is parsed with Double.valueOf before formatting, so "1000" becomes
			// "1000.0" before it goes to formatMoneyWithComma. A missing transAmt throws
			// NullPointerException, and non-numeric text throws NumberFormatException.
			transAmtText.setText(new StringBuilder().append(
					AppUtils.formatMoneyWithComma(Double.valueOf(
							extras.getString("transAmt")).toString())).append(
					"元").toString());
			AppUtils.logDebug("transAmt = " + extras.getString("transAmt"));
			// These debug lines log the raw amount and the result of formatting it without the
			// Double round trip.
			AppUtils.logDebug("getFormat = "
					+ AppUtils.formatMoneyWithComma(extras
							.getString("transAmt")));
			recOrgText.setText(extras.getString("orgNm"));
			memo = extras.getString("memo");
			saveAccountFlag = extras.getString("isSavePyeAcct");
			receiverBank = extras.getString("rcvAcctSvcr");
			// Unlike the amount, the fee string goes straight to formatMoneyWithComma without
			// parsing.
			feeText.setText(new StringBuilder().append(
					AppUtils.formatMoneyWithComma(extras.getString("fee")))
					.append("元").toString());
			seqNumber = extras.getString("seqNb");
		}

		// The SMS id row is looked up, shown and filled from the "smsid" extra only for bank
		// "6400". For other banks these three fields stay null.
		if (AppConfig.settings.bankCode.equals("6400")) {
			smsidView = this.findViewById(R.id.smsid_view);
			smsidRelate = (RelativeLayout) findViewById(R.id.smsid_relate);
			smsidText = (TextView) findViewById(R.id.inner_msg_id);

			smsidView.setVisibility(View.VISIBLE);
			smsidRelate.setVisibility(View.VISIBLE);

			smsidText.setText(extras.getString("smsid"));
		}

		smsCheckBox.setOnCheckedChangeListener(new PhoneCheckChangeListener(
				this));

		confirmButton.setOnClickListener(new OuterConfirmClickListener(this));

	}

}
