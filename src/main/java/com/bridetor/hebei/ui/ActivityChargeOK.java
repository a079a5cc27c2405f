/*
 * Top-up success screen: fills five text views from the extras and wires the button to
 * ChargeOkClickListener.
 */
package com.bridetor.hebei.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

/**
 * 手机充值成功: 显示 RechargeConfirmResultCallback 传来的 title, mobile, acct, viewShowAmt, viewPayAmt
 */
public class ActivityChargeOK extends ActivityBase {
	TextView titleView, mobileView, acctView, showAmtView, payAmtView;
	Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge_ok);
		titleView = (TextView) findViewById(R.id.charge_ok_title);
		mobileView = (TextView) findViewById(R.id.charge_ok_mobile);
		acctView = (TextView) findViewById(R.id.charge_ok_acct);
		showAmtView = (TextView) findViewById(R.id.charge_ok_showamt);
		payAmtView = (TextView) findViewById(R.id.charge_ok_payamt);
		okButton = (Button) findViewById(R.id.charge_ok_button);
		okButton.setOnClickListener(new ChargeOkClickListener(this));
		Bundle bundle = getIntent().getExtras();
		// Without extras every view keeps its layout text.
		if (bundle != null) {
			// The title replaces the layout default only when it is non-empty. The other four are
			// set unconditionally, so a missing key blanks that view.
			if (!AppUtils.isEmpty(bundle.getString("title"))) {
				titleView.setText(bundle.getString("title"));
			}
			mobileView.setText(bundle.getString("mobile"));
			acctView.setText(bundle.getString("acct"));
			showAmtView.setText(bundle.getString("viewShowAmt"));
			payAmtView.setText(bundle.getString("viewPayAmt"));
		}
	}
}
