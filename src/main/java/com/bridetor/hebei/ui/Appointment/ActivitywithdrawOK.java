/*
 * Success screen for a scheduled withdrawal, filled from the extras WithdrawConfirmCallback puts
 * in the intent. The account and reservation number are shown as given, while the amount and the
 * expr value go through AppUtils.padDecimal first. The button is wired to a
 * CloseWithResultClickListener bound to this activity.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivitywithdrawOK extends ActivityBase
{
	
	TextView successTitle;
	
	private TextView payAcctView;
	private TextView transAmtView;
	private TextView transNumView;
	private TextView feeView;
	
	private Button confirmButton;

	private Context context =ActivitywithdrawOK.this;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdrawals_ok);
		confirmButton = (Button)findViewById(R.id.inner_ok_button);
		payAcctView =(TextView) findViewById(R.id.inner_ok_payacct);
		transAmtView =(TextView) findViewById(R.id.inner_ok_transamt);
		transNumView=(TextView) findViewById(R.id.inner_ok_transNum);
		feeView=(TextView)findViewById(R.id.inner_ok_fee);
		//交易成功
		successTitle=(TextView)findViewById(R.id.success_title);
		confirmButton.setOnClickListener(new CloseWithResultClickListener(this));
		Bundle bundle = this.getIntent().getExtras();
		// Without extras the views keep their layout text.
		if(bundle!=null){
			payAcctView.setText(bundle.getString("acctNb"));
			transAmtView.setText(AppUtils.padDecimal(bundle.getString("transAmt")));
			transNumView.setText(bundle.getString("resid"));
			// The expr extra is what fills feeView.
			feeView.setText(AppUtils.padDecimal(bundle.getString("expr")));
		}
	}
	
}
