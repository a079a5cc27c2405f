/*
 * Entry step for a notice-deposit withdrawal. It shows the account's balance, period and start
 * date from the launching extras, and collects the amount, the notice toggle with its number, and
 * a memo. goToSubmit bundles these, adds the account values it stored, and starts
 * ActivityFinancialRegulaNotifyCheckSubmit. The toggle and button listeners each receive this
 * activity. A config flag hides the period row and retitles the screen. Result code 11 from a
 * child closes this screen and passes 11 upward.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bridetor.hebei.R;
import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityFinancialRegulaNotifyCheck extends ActivityBase {
	EditText memoInput;
	TextView balanceView;
	TextView startDateView;
	EditText amountInput;
	EditText noticeNumInput;
	TextView periodView;
	ToggleButton notifyToggle;
	ToggleButton periodToggle;
	RelativeLayout notifyNumLayout;
	String noticeAcct;
	String amount;
	String availableAmount;
	String limitTimes;
	String startDate;
	String endDate;
	String subAcct;
	View notifyView;
	private Button confirmButton;
	Context context = this;

	/**
	 * Builds the bundle that the submit screen reads key for key. The account values come from
	 * onCreate's extras, and the rest from the current inputs. The submit screen is started with
	 * request code 1234.
	 */
	public final void goToSubmit() {
		Bundle b = new Bundle();
		b.putString("noticeAcct", noticeAcct);
		b.putString("Amt", amount);
		b.putString("accountLimitTimes",limitTimes);
		b.putString("accountStartDates",startDate);
		b.putString("accountEndDates",endDate);
		// The amount is normalised through Double before two-decimal formatting; for example,
		// "12.5" goes to 12.5, then "12.5", then the formatter. Empty or non-numeric input throws
		// here.
		b.putString("transAmt",
				AppUtils.formatMoneyTwoDecimals(String
						.valueOf(Double.valueOf(amountInput.getText()
								.toString()))));
		b.putString("acctSub", subAcct);
		// noticeFlg is "1" when the notice toggle is on and "0" otherwise; noticeNb is sent as an
		// empty string when the toggle is off.
		b.putString("noticeFlg", notifyToggle.isChecked() ? "1" : "0");
		b.putString("memo", memoInput.getText().toString());
		b.putString("noticeNb", notifyToggle.isChecked() ? noticeNumInput.getText().toString():"");
		Intent intent = new Intent(context,
				ActivityFinancialRegulaNotifyCheckSubmit.class);
		intent.putExtras(b);
		startActivityForResult(intent, 1234);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent paramIntent) {
		super.onActivityResult(requestCode, resultCode, paramIntent);
		switch (resultCode) {
		case 11:
			setResult(11);
			finish();
			break;
		default:
			break;
		}

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.financial_regular_notify_confirm);
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);// 下一步
		balanceView = (TextView) findViewById(R.id.child_msg_yuer);
		amountInput = (EditText) findViewById(R.id.inner_transfer_money);
		periodView = (TextView) findViewById(R.id.child_msg_period);
		periodToggle = (ToggleButton) findViewById(R.id.child_msg_toggle);
		startDateView = (TextView) findViewById(R.id.child_msg_start);
		notifyToggle = (ToggleButton) findViewById(R.id.child_msg_notifytoggle);
		noticeNumInput = (EditText) findViewById(R.id.inner_transfer_notifynum);
		notifyView = findViewById(R.id.notyfyview);
		notifyNumLayout = (RelativeLayout) findViewById(R.id.notyfynum);
		notifyToggle
				.setOnCheckedChangeListener(new NotifyCheckedListener(this));
		periodToggle
				.setOnCheckedChangeListener(new NotifyToAccountToggleListener(this));
		memoInput = (EditText) findViewById(R.id.inner_save_beizhu);
		// When the flag is set, the period line and its divider are hidden and the title is
		// changed.
		if (AppConfig.settings.zhouzhouEnabled) {
			((TextView) findViewById(R.id.mtitle)).setText("周周乐转活期");
			View child_msg_period_view = findViewById(R.id.child_msg_period_view);
			RelativeLayout child_msg_period_layout = (RelativeLayout) findViewById(R.id.child_msg_period_layout);
			child_msg_period_view.setVisibility(View.GONE);
			child_msg_period_layout.setVisibility(View.GONE);
		}

		confirmButton.setOnClickListener(new RegulaNotifyGoSubmitClick(this));
		Bundle b = getIntent().getExtras();
		// Extras keys are renamed on the way in: mAcctNum becomes noticeAcct and accountMoneys
		// becomes amount. goToSubmit writes them back out under noticeAcct and Amt.
		if (b != null) {
			noticeAcct = b.getString("mAcctNum");
			amount = b.getString("accountMoneys");
			availableAmount = b.getString("accountAvlMoneys");
			limitTimes = b.getString("accountLimitTimes");
			startDate = b.getString("accountStartDates");
			endDate = b.getString("accountEndDates");
			periodView.setText(limitTimes);
			startDateView.setText(AppUtils
					.formatYyyyMmDd(startDate));
			// The balance is comma-formatted with the currency suffix added.
			balanceView
					.setText(AppUtils
							.formatMoneyWithComma(amount)
							+ "元");
			subAcct = b.getString("acctSub");
		} else {
			// amount is assigned only in the branch above, so here the input gets whatever the
			// field already holds.
			amountInput.setText(amount);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

}
