/*
 * Transfer form: the user picks a payer account, runs a balance query, and enters the in-bank
 * account, the amount and a memo. goToCheck then hands these to the confirmation screen. Click
 * listeners are attached in onCreate, and each receives this activity so it can reach the views
 * and call goToCheck. Results are routed by result code only: 11 closes this screen and passes 11
 * upward, and 1333 carries a newly selected payer account. The static fields keep the selection
 * and the balance-query state across instances.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityFinancialCurrentpartial extends ActivityBase {
	TextView payAcctView;// 付款账户
	TextView innerAcctView;// 行内账户
	TextView transferAmountView;// 转账金额
	TextView balanceView;// 账户余额
	TableRow innerNumRow;
	TableRow outNumRow;
	TableRow balanceRow; // 账户余额
	Context context = this;
	TextView remarkView;
	private Button confirmButton;
	private LayoutInflater layoutInflater;
	static String selectedAcct = "请选择付款账户";
	static String balanceQueryLabel = "进行余额查询";
	static String queryAcctNo = "";
	static String queryAcctName = "";
	static String queryBalance = "";
	static String queryAvailBalance = "";
	
	static boolean isBusy = false;
	
	BalanceCallback queryCallback = new PartialBalanceCallback(this);
	AccountListCallback accountCallback = new PartialAccountSearchCallback(this);

	/**
	 * Reads the current text of the four views and stores it under the keys
	 * ActivityFinancialCurrentpartialCheck reads: payCardAcctNb, inneracct, transAmt and beizhu.
	 * It then starts that screen with request code 1234. onActivityResult ignores this code and
	 * looks only at the result code.
	 */
	public final void goToCheck() {
		String payacct = payAcctView.getText().toString();
		String inneracct = innerAcctView.getText().toString();
		String transamt = transferAmountView.getText().toString();
		String beizhu = remarkView.getText().toString();
		Bundle b = new Bundle();
		b.putString("payCardAcctNb", payacct);
		b.putString("inneracct", inneracct);
		b.putString("transAmt", transamt);
		// Makes sure the beizhu key holds a string rather than null.
		if (beizhu == null) {
			beizhu = "";
		}
		b.putString("beizhu", beizhu);
		Intent intent = new Intent();
		intent.setClass(context, ActivityFinancialCurrentpartialCheck.class);
		intent.putExtras(b);
		startActivityForResult(intent, 1234);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent paramIntent) {
		super.onActivityResult(requestCode, resultCode, paramIntent);
		// Result code 11 is how each screen in this chain passes completion upward: it sets 11 on
		// itself and finishes, so the whole stack unwinds.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 1333) {
			Bundle extras = paramIntent.getExtras();
			if (extras != null) {
				selectedAcct = payAcctView.getText().toString();
				payAcctView.setText(extras.getString("search_acct"));
				// The balance prompt is reset only when the label really changed; picking the same
				// account keeps the last balance shown.
				if (!selectedAcct.equals(extras.getString("search_acct"))) {
					payAcctView.setTextColor(Color.BLACK);
					balanceQueryLabel = "进行余额查询";
					balanceView.setTextColor(0xffcfcfcf);
					balanceView.setText(balanceQueryLabel);
				}
			}
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_partial);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The view lookups must follow setContentView, since the listeners below depend on these
		// views.
		this.innerNumRow = (TableRow) findViewById(R.id.tablerow_num);
		this.outNumRow = (TableRow) findViewById(R.id.tablerow_num_out);
		this.balanceRow = (TableRow) findViewById(R.id.tablerow_bal);
		this.payAcctView = (TextView) findViewById(R.id.inner_pay_num);
		this.balanceView = (TextView) findViewById(R.id.inner_balance);
		this.innerAcctView = (TextView) findViewById(R.id.inner_partial_num);
		this.transferAmountView = (TextView) findViewById(R.id.inner_transfer_money);
		this.confirmButton = (Button) findViewById(R.id.inner_confirm_next_button);
		this.remarkView = (TextView) findViewById(R.id.inner_save_beizhu);

		confirmButton.setOnClickListener(new PartialTransferClickListener(this));
		balanceRow.setOnClickListener(new PartialCheckBalanceClickListener(this));
		innerNumRow.setOnClickListener(new FromAccountFillListener(this));
		outNumRow.setOnClickListener(new ToAccountFillListener(this));
	}
}
