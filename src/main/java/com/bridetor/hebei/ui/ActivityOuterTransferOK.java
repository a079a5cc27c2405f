/*
 * Result screen after an outer transfer. It fills the title, payer and payee accounts, payee name,
 * bank, amount and fee from Intent extras. Amount and fee go through AppUtils.padDecimal. The
 * confirm button is handled by a listener class given this activity.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

public class ActivityOuterTransferOK extends ActivityBase {

	TextView payNumText;
	TextView gatherNumText;
	TextView gatherNameText;
	TextView moneyText;
	TextView feeText;
	TextView gatherOrgText;
	Button confirmButton;
	TextView titleText;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outer_transfer_ok);

		confirmButton = (Button) findViewById(R.id.out_transfer_confirm_ok);

		payNumText = (TextView) findViewById(R.id.transfer_out_ok_pay_num_text);
		gatherNumText = (TextView) findViewById(R.id.transfer_out_ok_gather_num_text);
		moneyText = (TextView) findViewById(R.id.transfer_out_ok_money);
		gatherNameText = (TextView) findViewById(R.id.transfer_out_ok_gather_name_text);
		feeText = (TextView) findViewById(R.id.transfer_out_ok_pound);
		gatherOrgText = (TextView) findViewById(R.id.transfer_out_ok_gather_org_text);

		titleText = (TextView) findViewById(R.id.outer_ok_title);

		// The close listener is attached before the extras are read.
		confirmButton.setOnClickListener(new OuterTransferOkCloseListener(this));

		// The starting Intent must carry extras. getExtras returns null otherwise, and the first
		// setText call below would throw.
		Bundle extras = this.getIntent().getExtras();
		payNumText.setText(extras.getString("payCardAcctNb"));
		titleText.setText(extras.getString("okTitle"));
		gatherNumText.setText(extras.getString("rcvAcct"));
		moneyText.setText(AppUtils.padDecimal(extras
				.getString("transAmt")));
		gatherNameText.setText(extras.getString("rcvCustNm"));
		feeText.setText(AppUtils.padDecimal(extras.getString("fee")));
		gatherOrgText.setText(extras.getString("rcvOrg"));

	}

}
