/*
 * Order payment form. The user picks a pay account, can query its balance, types an amount and
 * goes on to ActivityAlipayConfirm. Clicks on the rows, button and help text go to their listener
 * classes. Replies arrive through the account-list, balance and SMS callbacks held in fields.
 * Display strings such as the last chosen account and the balance hint are static, so all
 * instances share them and they outlive a single activity within the process.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityAlipayOrderPay extends ActivityBase {
	Context context = this;
	static String balanceText = "";
	private Button confirmButton;
	TextView helpView;
	AccountListCallback accountListCallback = new AlipayOrderPayAccountListCallback(
			this);
	static String remainHint = "进行余额查询";
	static String lastPayAcct = "请选择付款账户";
	TextView payNumView;
	String payMode = "1";

	static String payAcctNo = "";

	static String payAcctName = "";

	static String payeeText = "";
	BalanceCallback balanceCallback = new AlipayOrderPayBalanceCallback(this);
	EditText transferMoneyInput;
	TableRow payNumRow;
	TableRow balRow;
	private LayoutInflater layoutInflater;
	SmsCodeCallback smsCallback = new AlipayOrderPaySmsCallback(this);
	TextView remainView;
	static boolean isConfirming = false;

	/**
	 * Shows progress and asks for the account list with queryFlag "true". The reply goes to
	 * AlipayOrderPayAccountListCallback.
	 */
	public final void queryAccountList() {
		AppUtils.showProgress(this.context);
		AccountListRequest request = new AccountListRequest();
		request.queryFlag = "true";
		TaskDispatcher.getInstance().queryAccountList(request, this.accountListCallback);
	}

	/**
	 * Starts the confirm screen with request code 10. A result of 11 from it then closes this form
	 * in onActivityResult.
	 */
	final void startConfirm() {
		Intent intent = new Intent();
		intent.setClass(this.context, ActivityAlipayConfirm.class);
		startActivityForResult(intent, 10);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The form closes on 11 without setResult, so its caller gets the default cancelled
		// result.
		if (resultCode == 11) {
			finish();
		} else if ((resultCode == 1333) && (data != null)) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				// lastPayAcct keeps the text shown before the pick. Example: the label shows A and
				// the picker returns B, so lastPayAcct becomes A and the label B. Since A differs
				// from B, the balance label is reset to the hint. Picking A again leaves the
				// balance text untouched.
				lastPayAcct = this.payNumView.getText().toString();
				this.payNumView.setText(extras.getString("search_acct"));
				if (!(lastPayAcct.equals(extras.getString("search_acct")))) {
					this.payNumView.setTextColor(Color.BLACK);
					remainHint = "进行余额查询";
					// The hint gets a fixed colour value, while the account text above is set to
					// black.
					this.remainView.setTextColor(-3158065);
					this.remainView.setText(remainHint);
				}
			}

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alipay_orderpay);

		this.layoutInflater = ((LayoutInflater) getSystemService("layout_inflater"));

		this.payNumRow = ((TableRow) findViewById(R.id.tablerow_num));
		this.balRow = ((TableRow) findViewById(R.id.tablerow_bal));

		this.payNumView = ((TextView) findViewById(R.id.order_pay_num));

		this.remainView = ((TextView) findViewById(R.id.order_remain));
		this.transferMoneyInput = ((EditText) findViewById(R.id.order_transfer_money));

		AppUtils.bindFocusListener(this.transferMoneyInput);

		this.confirmButton = ((Button) findViewById(R.id.order_confirm_next_button));
		this.helpView = ((TextView) findViewById(R.id.order_help));

		// The underline span covers the whole help text, from index 0 to its length.
		SpannableString content = new SpannableString("如何获取网点交易号");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		this.helpView.setText(content);
		this.helpView
				.setOnClickListener(new AlipayOrderPayHelpClickListener(this));

		this.confirmButton
				.setOnClickListener(new OrderPayConfirmClickListener(this));

		this.balRow.setOnClickListener(new OrderPayBalanceClickListener(this));

		this.payNumRow.setOnClickListener(new OrderPayAccountClickListener(
				this));
	}
}
