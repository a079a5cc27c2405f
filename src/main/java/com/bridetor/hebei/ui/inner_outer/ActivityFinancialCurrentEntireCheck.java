/*
 * Confirmation page for the deposit transfer. onCreate reads the five extras sent by
 * ActivityFinancialCurrentEntire and shows them. submitWithPassword builds the key/value request
 * and hands it to TaskDispatcher, with transferCallback taking the reply. Results 11 and 16 from
 * later pages are passed back unchanged before this page closes.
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
 * 活期转整存整取确认: 显示转存信息, 输入交易密码后上送 MBS3000200
 * (交易码不在代码中: 按相邻的 MBS3000210 整存整取转活期、MBS3000230 通知存款转活期取其前一号;
 * 标签仿 MBS3000210: 转出账户 curAcct 与应答同名, savePeriod 为存期名, 同 MBS0000040 应答的 savePeriod)
 */
public class ActivityFinancialCurrentEntireCheck extends ActivityBase {
	Context context = this;
	TextView payAcctView;
	TextView amountView;
	TextView periodView;
	TextView partialView;
	TextView memoView;
	EditText passwordInput;
	Button confirmButton;
	String payAcct;
	String amount;
	String periodSubmit;
	String partialFlag;
	String memo;

	ResponseListener transferCallback = new CheckTransferResult(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passing the same code up lets 11 close the whole chain and lets 16 reach the entry form,
		// which clears itself on 16.
		if (resultCode == 11 || resultCode == 16) {
			setResult(resultCode);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_entire_confirm);
		payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		amountView = (TextView) findViewById(R.id.inner_msg_transamt);
		periodView = (TextView) findViewById(R.id.child_msg_period);
		partialView = (TextView) findViewById(R.id.entire_partial_text);
		memoView = (TextView) findViewById(R.id.inner_beizhu);
		passwordInput = (EditText) findViewById(R.id.inner_msg_pass);
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		confirmButton.setOnClickListener(new CheckPasswordClick(this));
		Bundle b = getIntent().getExtras();
		// Without extras, the fields stay null and the views keep their layout text.
		if (b != null) {
			payAcct = b.getString("payAcct");
			amount = b.getString("amount");
			periodSubmit = b.getString("periodSubmit");
			partialFlag = b.getString("partialFlag");
			memo = b.getString("memo");
			payAcctView.setText(payAcct);
			// amount must parse as a double, or Double.valueOf throws NumberFormatException;
			// "100", for example, becomes "100.0" before the two-decimal and comma formatting, and
			// then "元" is appended.
			amountView.setText(AppUtils.formatMoneyWithComma(AppUtils
					.formatMoneyTwoDecimals(Double.valueOf(amount).toString())) + "元");
			periodView.setText(periodSubmit);
			// Any value other than "1", null included, shows 否.
			partialView.setText("1".equals(partialFlag) ? "是" : "否");
			memoView.setText(memo);
		}
	}

	/** 上送活期转整存整取交易 */
	public final void submitWithPassword(String password) {
		// Each row is one {name, value} pair; a null memo is sent as "", and the password is sent
		// as the result of AppUtils.sha1Hex rather than as typed.
		String[][] request = {
				{ "serviceType", "MBS3000200" },
				{ "curAcct", payAcct },
				{ "transAmt", AppUtils.formatMoneyTwoDecimals(Double.valueOf(amount).toString()) },
				{ "savePeriod", periodSubmit },
				{ "autoFlg", partialFlag },
				{ "memo", memo == null ? "" : memo },
				{ "payPwd", AppUtils.sha1Hex(password) },
				{ "currencyTyp", "CNY" } };
		AppUtils.showProgress(context);
		// mode is a static field, so setting it here affects TaskDispatcher for every caller; it
		// is set before execute so that this request runs with it.
		TaskDispatcher.mode = 1;
		TaskDispatcher.getInstance().execute(new ServiceRequest(request), transferCallback);
	}
}
