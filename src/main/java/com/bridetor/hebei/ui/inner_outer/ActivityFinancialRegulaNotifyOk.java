/*
 * Result screen for turning a deposit into a current deposit. It shows the paying account and four
 * amounts taken from the intent extras, each run through AppUtils.formatMoneyWithComma with 元
 * appended. Its OK button returns result 11, so earlier screens close too.
 */
package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityFinancialRegulaNotifyOk extends ActivityBase {
	Button okButton;
	TextView payAcctText;
	TextView curBalText;
	TextView transIntrstText;
	TextView titleText;
	TextView moneyText;
	TextView noticeAmtText;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_notify_ok);
		okButton = (Button) findViewById(R.id.entire_ok_button);
		payAcctText = (TextView) findViewById(R.id.entire_ok_payacct);
		curBalText = (TextView) findViewById(R.id.entier_ok_curAcctBal);
		transIntrstText = (TextView) findViewById(R.id.entier_ok_transIntrstAmt);
		moneyText = (TextView) findViewById(R.id.entier_ok_money);
		titleText = (TextView) findViewById(R.id.success_title);
		noticeAmtText = (TextView) findViewById(R.id.entier_ok_acctnotifyAmt);
		
		// With the zhouzhou setting on, the title and the balance label get the 周周乐 wording;
		// otherwise the layout texts stay as they are.
		if(AppConfig.settings.zhouzhouEnabled)
		{
			((TextView) findViewById(R.id.success_title)).setText("周周乐转活期");
			((TextView) findViewById(R.id.zzle)).setText("周周乐账户余额");
		}
		

		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Result 11 closes the whole chain, as elsewhere in the area.
				setResult(11);
				finish();

			}
		});

		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			payAcctText.setText(bundle.getString("payacct"));

			// Keys must match what the sender puts in; Bundle.getString gives null for a missing
			// key, and that null is what formatMoneyWithComma receives.
			noticeAmtText.setText(AppUtils.formatMoneyWithComma(bundle.getString("noticeAcctAvaBal"))
					+  "元");
			curBalText.setText(
					 AppUtils.formatMoneyWithComma(bundle.getString("curAcctAvlBal"))
							+  "元");
			transIntrstText.setText(
					AppUtils.formatMoneyWithComma(bundle.getString("transIntrstAmt")) + "元");
			
			moneyText.setText(
					AppUtils.formatMoneyWithComma(bundle.getString("money")) + "元");

		}

	}

}
