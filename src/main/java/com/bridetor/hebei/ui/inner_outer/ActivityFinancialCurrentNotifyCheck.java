/*
 * Shows the notice-deposit transfer entered on the previous screen and sends it once a transaction
 * password has been typed. onCreate reads the four Bundle strings, shows the amount with thousands
 * separators and two decimals, and attaches a NotifyPasswordClick built with this activity to the
 * confirm button. submitWithPassword builds a key/value request array and dispatches it, and
 * transferCallback receives the reply.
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
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

/**
 * 活期转通知存款确认: 显示转存信息, 输入交易密码后上送 MBS3000260
 * (交易码不在代码中: MBS3000200-3000250 已由相邻交易占用, 取其后的第一个空号;
 * 标签同活期转整存整取, savePeriod 为通知种类名 一天/七天)
 */
public class ActivityFinancialCurrentNotifyCheck extends ActivityBase {
	Context context = this;
	TextView payAcctView;
	TextView amountView;
	TextView periodView;
	TextView memoView;
	EditText passwordInput;
	Button confirmButton;
	/**
	 * These hold the values as received, so submitWithPassword sends the same text that was
	 * displayed.
	 */
	String payAcct;
	String amount;
	String periodSubmit;
	String memo;

	ResponseListener transferCallback = new NotifyTransferResult(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result codes 11 and 16 are passed back unchanged, and the form screen finishes or clears
		// itself on them.
		if (resultCode == 11 || resultCode == 16) {
			setResult(resultCode);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_notify_confirm);
		payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		amountView = (TextView) findViewById(R.id.inner_msg_transamt);
		periodView = (TextView) findViewById(R.id.child_msg_period);
		memoView = (TextView) findViewById(R.id.inner_beizhu);
		passwordInput = (EditText) findViewById(R.id.inner_msg_pass);
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		confirmButton.setOnClickListener(new NotifyPasswordClick(this));
		Bundle b = getIntent().getExtras();
		// Without extras, the views stay empty and the four fields stay null.
		if (b != null) {
			payAcct = b.getString("payAcct");
			amount = b.getString("amount");
			periodSubmit = b.getString("periodSubmit");
			memo = b.getString("memo");
			payAcctView.setText(payAcct);
			// Double.valueOf normalises the typed text first. "50000" becomes "50000.0", then
			// "50000.00", and is shown as "50,000.00元".
			amountView.setText(AppUtils.formatMoneyWithComma(AppUtils
					.formatMoneyTwoDecimals(Double.valueOf(amount).toString())) + "元");
			periodView.setText(periodSubmit);
			memoView.setText(memo);
		}
	}

	/** 上送活期转通知存款交易 */
	public final void submitWithPassword(String password) {
		// The password is sent as its SHA-1 hex digest. The amount goes without separators, for
		// example "50000.00", and a null memo becomes an empty string.
		String[][] request = {
				{ "serviceType", "MBS3000260" },
				{ "curAcct", payAcct },
				{ "transAmt", AppUtils.formatMoneyTwoDecimals(Double.valueOf(amount).toString()) },
				{ "savePeriod", periodSubmit },
				{ "memo", memo == null ? "" : memo },
				{ "payPwd", AppUtils.sha1Hex(password) },
				{ "currencyTyp", "CNY" } };
		AppUtils.showProgress(context);
		// TaskDispatcher.mode is static, so the value 1 stays set for later requests unless other
		// code changes it.
		TaskDispatcher.mode = 1;
		TaskDispatcher.getInstance().execute(new ServiceRequest(request), transferCallback);
	}
}
