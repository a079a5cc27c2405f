/*
 * Result screen for a regular-entire transfer. The account, current balance, interest and amount
 * are read from the launching intent's extras and shown with comma formatting and a "元" suffix.
 * One row is hidden for a single bank code.
 */
package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityFinancialRegularEntireOk extends ActivityBase {

	Button okButton;
	TextView payAccountView;
	
	TextView curAcctBalView;
	TextView interestView;
	TextView moneyView,titleView;
	private Context context=this;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_entire_ok);
		okButton = (Button) findViewById(R.id.entire_ok_button);
		payAccountView = (TextView) findViewById(R.id.entire_ok_payacct);
		curAcctBalView = (TextView) findViewById(R.id.entier_ok_curAcctBal);

		interestView = (TextView) findViewById(R.id.entier_ok_transIntrstAmt);
		View liView=findViewById(R.id.liView);
		RelativeLayout liReLay=(RelativeLayout)findViewById(R.id.liRelativeLayout);
		// When AppConfig.bankInfo.bankCode is "7700", both liView and its RelativeLayout are set
		// to GONE. For any other code they stay as laid out.
		if(AppConfig.bankInfo.bankCode.equals("7700"))
		{
			liView.setVisibility(View.GONE);
			liReLay.setVisibility(View.GONE);
		}
		moneyView = (TextView) findViewById(R.id.entier_ok_money);
		titleView=(TextView)findViewById(R.id.success_title);


		okButton.setOnClickListener(new OkBackClick(this));
		// Without extras, the text views keep their layout defaults.
		Bundle e = this.getIntent().getExtras();
		if(e!=null)
		{
			payAccountView.setText(e.getString("curAcct"));
			curAcctBalView.setText(AppUtils.formatMoneyWithComma(e.getString("curAcctAvlBal"))+"元");
			interestView.setText(AppUtils.formatMoneyWithComma(e.getString("transIntrstAmt"))+"元");
			moneyView.setText(AppUtils.formatMoneyWithComma(e.getString("money"))+"元");
		}
		
	}

	
	
	

}
