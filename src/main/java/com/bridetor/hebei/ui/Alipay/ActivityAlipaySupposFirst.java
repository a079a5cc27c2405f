/*
 * Signing form. The user picks a pay account, may query its balance, and types an email, single
 * and daily limits and a mobile number. The next button is bound to SignFormClickListener.
 * submitSuppos sends all values in one service request, and its reply goes to SignConfirmCallback.
 * Picked accounts return as result 1333, and choosing a different account resets the balance
 * label. Texts kept in static fields are shared by every instance.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityAlipaySupposFirst extends ActivityBase {
	Context context = this;
	EditText emailInput;
	static String singleMaxText = "";
	EditText singleMaxInput;
	static String dayMaxText = "";
	EditText dayMaxInput;
	static String mobileText = "";
	static boolean isRemainShown = false;
	EditText mobileInput;
	static String emailText = "";
	BalanceCallback balanceCallback = new BalanceQueryCallback(this);
	private Button nextButton;
	String payMode = "1";
	TextView payAcctView;
	AccountListCallback accountListCallback = new SignAccountListCallback(
			this);
	PayeeCallback payeeCallback = new PayeeListCallback(this);
	static String lastPayAcct = "请选择付款账户";
	static String remainHint = "进行余额查询";
	TextView remainView;
	TableRow payAcctRow;
	TableRow remainRow;
	private LayoutInflater layoutInflater;
	ResponseListener submitCallback = new SignConfirmCallback(this);

	/**
	 * Shows progress, then queries the account list with queryFlag "true", the same flag the order
	 * pay form uses. The reply goes to SignAccountListCallback.
	 */
	public final void queryAccountList() {
		AppUtils.showProgress(this.context);
		AccountListRequest request = new AccountListRequest();
		request.queryFlag = "true";
		TaskDispatcher.getInstance().queryAccountList(request, this.accountListCallback);
	}

	/**
	 * Puts eight key/value pairs into one ServiceRequest: serviceType, email, acctNb, a fixed type
	 * of "0", singleMax, dayMax, mobile and an empty memo. Each value is the field's text at call
	 * time with no checks here, so acctNb is whatever the account label shows.
	 */
	final void submitSuppos() {
		AppUtils.showProgress(this.context);
		String[][] task_params = new String[8][2];
		task_params[0][0] = "serviceType";
		task_params[0][1] = "MBS3000410";
		task_params[1][0] = "email";
		task_params[1][1] = this.emailInput.getText().toString();
		task_params[2][0] = "acctNb";
		task_params[2][1] = this.payAcctView.getText().toString();
		task_params[3][0] = "type";
		task_params[3][1] = "0";
		task_params[4][0] = "singleMax";
		task_params[4][1] = this.singleMaxInput.getText().toString();
		task_params[5][0] = "dayMax";
		task_params[5][1] = this.dayMaxInput.getText().toString();
		task_params[6][0] = "mobile";
		task_params[6][1] = this.mobileInput.getText().toString();
		task_params[7][0] = "memo";
		task_params[7][1] = "";
		ServiceRequest request = new ServiceRequest(task_params);
		TaskDispatcher.getInstance().sendServiceRequest(request, this.submitCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 is set as this form's result before closing, so the caller also sees 11.
		if (resultCode == 11) {
			setResult(resultCode);
			finish();
		} else if ((resultCode == 1333) && (data != null)) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				// Saves the label text from before the pick. Only a search_acct that differs from
				// it turns the account text black and resets the balance label to the hint in its
				// fixed colour.
				lastPayAcct = this.payAcctView.getText().toString();
				this.payAcctView.setText(extras.getString("search_acct"));
				if (!(lastPayAcct.equals(extras.getString("search_acct")))) {
					this.payAcctView.setTextColor(Color.BLACK);
					remainHint = "进行余额查询";
					this.remainView.setTextColor(-3158065);
					this.remainView.setText(remainHint);
				}
			}

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alipay_suppos_first);

		this.layoutInflater = ((LayoutInflater) getSystemService("layout_inflater"));

		// The account row is tablerow_num and the balance row is tablerow_bal, the same row ids
		// the order pay form binds.
		this.payAcctRow = ((TableRow) findViewById(R.id.tablerow_num));
		this.remainRow = ((TableRow) findViewById(R.id.tablerow_bal));

		this.payAcctView = ((TextView) findViewById(R.id.apliay_pay_num));

		this.remainView = ((TextView) findViewById(R.id.apliay_remain));
		this.emailInput = ((EditText) findViewById(R.id.apliay_gather_num));
		this.singleMaxInput = ((EditText) findViewById(R.id.apliay_single_money));
		this.dayMaxInput = ((EditText) findViewById(R.id.apliay_day_money));
		this.mobileInput = ((EditText) findViewById(R.id.apliay_phonenum));
		this.nextButton = ((Button) findViewById(R.id.apliay_confirm_next_button));

		// Each listener gets this activity, so it can reach the fields bound above; they must be
		// looked up before any click can arrive.
		this.nextButton.setOnClickListener(new SignFormClickListener(this));

		this.remainRow
				.setOnClickListener(new SupposFirstBalanceClickListener(this));

		this.payAcctRow.setOnClickListener(new SupposFirstAccountClickListener(
				this));
	}
}
