/*
 * Confirms turning one sub-account into a current deposit. onCreate shows the term, the start and
 * end dates and the available balance from the extras sent by
 * ActivityFinancialRegularEntireCheckChild. The amount is typed in, or filled from the available
 * balance by the toggle. openSubmit checks the amount, picks the isall type and opens
 * ActivityFinancialRegularEntireCheckSubmit with request code 1234. Result 11 from that screen is
 * passed up and closes this one.
 */
package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityFinancialRegularEntireCheck extends ActivityBase {
	private Button okButton;
	TextView balanceText;
	EditText moneyEdit;
	TextView periodText;
	TextView startText;
	TextView endText;
	ToggleButton toggle;
	EditText memoEdit;

	/**
	 * Filled in onCreate from mAcctNum, accountMoneys, accountAvlMoneys, accountLimitTimes,
	 * accountStartDates, accountEndDates and acctSub; all stay null when the screen starts without
	 * extras.
	 */
	String fixAcct;
	String amount;// 账户金额
	String avlMoney;
	String limitTimes;
	String startDates;
	String endDates;
	String subAcct;

	Context context = this;

	/** 打开转活期提交页面 */
	public final void openSubmit() {
		if (AppUtils.isEmpty(moneyEdit.getText().toString())) {
			AppUtils.showDialogWithBack(context, "提示", "请输入转账金额");
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("fixAcct", fixAcct);
		// "Amt" carries the full sub-account amount; the typed amount goes in "transAmt".
		bundle.putString("Amt", amount);// 账户金额
		bundle.putString("accountLimitTimes", limitTimes);
		bundle.putString("accountStartDates", startDates);
		bundle.putString("accountEndDates", endDates);
		// The typed text is parsed and printed again before formatting, so "200" becomes "200.0"
		// and then goes through formatMoneyTwoDecimals.
		bundle.putString("transAmt", AppUtils.formatMoneyTwoDecimals(Double
				.valueOf(moneyEdit.getText().toString()).toString())); // 转账金额
		bundle.putString("acctSub", subAcct); // 子账户
		bundle.putString("memo", memoEdit.getText().toString()); // 附言
		String type="";
		// The amount is compared with "accountMoneys" as doubles. Equal means a full withdrawal:
		// type "2" for product 6100, "3" otherwise. Anything else is "1". The toggle fills in
		// avlMoney, so it only yields a full type when avlMoney equals amount.
		if (Double.parseDouble(moneyEdit.getText().toString()) == Double
				.parseDouble(amount)) {
			
			// Example: accountMoneys "5000.00" with "5000" typed parse to equal doubles, so this
			// full-withdrawal branch runs.
			if (AppConfig.settings.productCode.equals("6100")) {
				type = "2";
			} else {
				type = "3";
			}

		} else {
			type = "1";
		}
		bundle.putString("isall", type);
		Intent intent = new Intent(context,
				ActivityFinancialRegularEntireCheckSubmit.class);
		intent.putExtras(bundle);
		startActivityForResult(intent, 1234);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(11);
			finish();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_entire_confirm);

		okButton = (Button) findViewById(R.id.inner_confirm_ok);
		balanceText = (TextView) findViewById(R.id.child_msg_yuer);
		moneyEdit = (EditText) findViewById(R.id.inner_transfer_money);
		periodText = (TextView) findViewById(R.id.child_msg_period);
		toggle = (ToggleButton) findViewById(R.id.child_msg_toggle);
		startText = (TextView) findViewById(R.id.child_msg_start);
		endText = (TextView) findViewById(R.id.child_msg_end);
		toggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Unchecking fills the amount with the available balance and locks the field;
				// checking clears it for typing.
				if (!isChecked) {
					moneyEdit.setText(avlMoney);
					moneyEdit.setEnabled(false);
				} else {
					moneyEdit.setText("");
					moneyEdit.setEnabled(true);

				}
			}
		});
		memoEdit = (EditText) findViewById(R.id.inner_save_beizhu);
		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				openSubmit();

			}
		});
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			fixAcct = bundle.getString("mAcctNum");// 通知存款账户
			amount = bundle.getString("accountMoneys");// 通知存款金额
			avlMoney = bundle.getString("accountAvlMoneys");// 可用金额
			limitTimes = bundle.getString("accountLimitTimes");// 期限
			startDates = bundle.getString("accountStartDates");// 开始日期
			endDates = bundle.getString("accountEndDates");// 失效日期
			periodText.setText(limitTimes);
			startText.setText((AppUtils.formatYyyyMmDd(startDates)));
			endText.setText(AppUtils.formatYyyyMmDd(endDates));
			// The balance row shows the available amount, while the full amount is kept in amount
			// for the isall comparison.
			balanceText
					.setText(AppUtils.formatMoneyWithComma(avlMoney) + "元");
			subAcct = bundle.getString("acctSub");// 子账户

		} else {
			// Without extras amount is still null, and TextView shows null text as empty.
			moneyEdit.setText(amount);
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
