/*
 * Final step of a mobile top-up: it shows the number and amounts from the intent extras, collects
 * the account, payment password and verification code, and submits a CallChargeConfirmRequest. The
 * constructor creates the callbacks for the confirm, query and account-list replies. onCreate
 * attaches listeners to the SMS checkbox, the submit button and the account row. When the
 * configured channel equals "6400", a notice block and an SMS-id row are made visible.
 * onActivityResult passes result codes 11 and 23 back to the caller, and fills the account from
 * result 1333.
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
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.CallChargeConfirmListener;
import com.bridetor.hebei.model.listener.CallChargeListener;
import com.bridetor.hebei.model.request.CallChargeConfirmRequest;
import com.bridetor.hebei.util.AppUtils;

public class ActivityMobileRechargeConfirm extends ActivityBase {

	TextView acctText;
	TextView mobileText;
	TextView showAmtText;
	TextView payAmtText;
	EditText passwordEdit;
	private Button confirmButton;
	private TableRow acctRow;
	private Context contextAlt;
	String seqNb;
	String payAmt;
	private TextView searchAcctText;
	Context context = this;
	CallChargeConfirmListener confirmListener;
	TextView msgYanzhengText;
	CheckBox smsCheckBox;
	LinearLayout noticeLayout;
	EditText innerMsgMobile;
	TextView innerMsgId;
	/**
	 * Decides whether submitRecharge sends innerMsgMobile's text or an empty string as the inner
	 * mobile.
	 */
	boolean smsEnabled;
	private String mobileNum;
	TableRow smsIdRow;
	View smsIdView;
	private final int smsCodeRequest = 2;
	private final int searchRequest = 3;
	private final int contactRequest = 4;

	/**
	 * Static fallbacks for the mobile and amount views when the extras lack them; being static,
	 * they are shared by all instances. caseId is overwritten only when the extras carry a
	 * non-empty value, so an earlier value survives otherwise.
	 */
	private static String defaultMobile;
	private static String defaultShowAmt;
	private static String defaultPayAmt;
	private static String caseId;

	CallChargeListener queryListener;
	AccountListCallback accountListCallback;

	public ActivityMobileRechargeConfirm() {
		this.confirmListener = new RechargeConfirmResultCallback(this);
		this.contextAlt = this;
		this.queryListener = new RechargeConfirmQueryCallback(this);
		this.accountListCallback = new RechargeConfirmAccountsCallback(this);
	}

	/**
	 * Builds the confirm request and dispatches it, with the reply going to confirmListener. The
	 * request carries the SHA-1 hex of the password rather than the typed text, and takes the
	 * account from acctText, which an account search may have filled.
	 */
	final void submitRecharge() {

		AppUtils.showBlockingProgress(this);
		String strPassword = this.passwordEdit.getText().toString();

		CallChargeConfirmRequest request = new CallChargeConfirmRequest();

		request.seqNb = this.seqNb;
		request.verifyCode = this.msgYanzhengText.getText().toString();
		request.password = AppUtils.sha1Hex(strPassword);
		request.account = this.acctText.getText().toString();
		request.innerMobile = (this.smsEnabled ? this.innerMsgMobile.getText()
				.toString() : "");
		TaskDispatcher.getInstance().execute(request, this.confirmListener);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle searchBundle;

		// Result 11 is forwarded with setResult before finishing. The selection screen does the
		// same, and the number-entry screen finishes on 11, so the whole top-up chain closes.
		if (resultCode == 11) {
			setResult(11);
			finish();

		} else if (resultCode == 1333) {
			if (data != null) {
				searchBundle = data.getExtras();
				if (searchBundle != null) {
					this.searchAcctText.setText(searchBundle
							.getString("search_acct"));
				}
			}
		} else {
			if (resultCode == 1333) {
				if (data != null) {
					searchBundle = data.getExtras();
					if (searchBundle != null) {
						this.searchAcctText.setText(searchBundle
								.getString("search_acct"));
					}
				}
			} else {
				// Result 23 is passed back to the caller in the same way as 11.
				if (resultCode == 23) {
					setResult(23);
					finish();
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mobile_recharge_confirm);

		this.acctText = ((TextView) findViewById(R.id.mobile_recharge_confirm_acct));
		this.mobileText = ((TextView) findViewById(R.id.mobile_recharge_confirm_mobile));
		this.showAmtText = ((TextView) findViewById(R.id.mobile_recharge_confirm_showamt));
		this.payAmtText = ((TextView) findViewById(R.id.mobile_recharge_confirm_payamt));
		this.passwordEdit = ((EditText) findViewById(R.id.mobile_recharge_confirm_password));
		this.acctRow = ((TableRow) findViewById(R.id.tablerow_acct));
		this.confirmButton = ((Button) findViewById(R.id.mobile_recharge_confirm_button));
		this.msgYanzhengText = ((TextView) findViewById(R.id.charge_msg_yanzheng));
		this.searchAcctText = ((TextView) findViewById(R.id.mobile_recharge_confirm_acct));
		this.smsCheckBox = ((CheckBox) findViewById(R.id.inner_sms));
		this.noticeLayout = ((LinearLayout) findViewById(R.id.noticeshou));
		this.innerMsgMobile = ((EditText) findViewById(R.id.inner_msg_mobile));

		if (AppConfig.settings.channel.equals("6400")) {
			this.noticeLayout.setVisibility(View.VISIBLE);
		}

		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			// Values from the extras get the yuan suffix appended; the static defaults are shown
			// as they are.
			if (!AppUtils.isEmpty(bundle.getString("mobile"))) {
				this.mobileText.setText(bundle.getString("mobile"));
			} else {
				this.mobileText.setText(defaultMobile);
			}

			if (!AppUtils.isEmpty(bundle.getString("showAmt"))) {
				AppUtils.logDebug("bundle showAmt = "
						+ bundle.getString("showAmt"));
				this.showAmtText.setText(bundle.getString("showAmt") + "元");
			} else {
				this.showAmtText.setText(defaultShowAmt);
			}

			if (!AppUtils.isEmpty(bundle.getString("payAmt"))) {
				this.payAmtText.setText(bundle.getString("payAmt") + "元");
			} else {
				this.payAmtText.setText(defaultPayAmt);
			}

			if (!AppUtils.isEmpty(bundle.getString("caseId"))) {
				caseId = bundle.getString("caseId");
			}

			if (!AppUtils.isEmpty(bundle.getString("search_acct"))) {
				this.acctText.setText(bundle.getString("search_acct"));
			}

			// seqNb and payAmt are copied as given and are null if the keys are absent; seqNb goes
			// into the confirm request.
			this.seqNb = bundle.getString("seqNb");
			this.payAmt = bundle.getString("payAmt");

			this.mobileNum = bundle.getString("mobileNum");
		}

		if (AppConfig.settings.channel.equals("6400")) {

			this.smsIdView = findViewById(R.id.smsid_view);
			this.smsIdRow = ((TableRow) findViewById(R.id.smsid_relate));
			this.innerMsgId = ((TextView) findViewById(R.id.inner_msg_id));

			this.smsIdView.setVisibility(View.VISIBLE);

			this.smsIdRow.setVisibility(View.VISIBLE);

			// The SMS-id text comes from the "smsid" extra, or is set to null when there are no
			// extras.
			this.innerMsgId.setText(bundle != null ? bundle.getString("smsid") : null);
		}

		this.smsCheckBox
				.setOnCheckedChangeListener(new RechargeConfirmCheckChangeListener(
						this));
		this.confirmButton
				.setOnClickListener(new RechargeConfirmSubmitClickListener(this));
		this.acctRow
				.setOnClickListener(new RechargeConfirmAccountClickListener(this));
	}
}
