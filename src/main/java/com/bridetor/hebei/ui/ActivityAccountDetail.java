/*
 * Shows an account's balance, available balance and status. With extras, the amounts are padded,
 * comma-formatted and suffixed with "元". Without extras, the text is restored from static fields
 * that onSaveInstanceState fills. The available amount is coloured by the balance's sign, and the
 * status is coloured by whether it equals "正常".
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

public class ActivityAccountDetail extends ActivityBase{

	private Context context=this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_in_bal);
		
		accountNumText=(TextView)this.findViewById(R.id.in_bal_num);
		accountNumText.setTextColor(Color.BLACK);
		useText=(TextView)this.findViewById(R.id.in_bal_use);
		totalText=(TextView)this.findViewById(R.id.in_bal_total);
		totalText.setTextColor(Color.BLACK);
		statusText=(TextView)this.findViewById(R.id.in_bal_stt);
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			String balAmt = bundle.getString("bal");
			String avlBalAmt = bundle.getString("avlBal");
			// Amounts are padded to a decimal form first, then given thousands separators.
			balAmt=AppUtils.padDecimal(balAmt);
			avlBalAmt=AppUtils.padDecimal(avlBalAmt);
			balAmt=AppUtils.formatMoneyWithComma(balAmt);
			avlBalAmt=AppUtils.formatMoneyWithComma(avlBalAmt);
			String balAcct = bundle.getString("balAcct");
			String acctSt = bundle.getString("acctSt");
			accountNumText.setText(balAcct);
			statusText.setText(acctSt);
			totalText.setText(balAmt+"元");
			useText.setText(avlBalAmt+"元");
		}else{
			this.accountNumText.setText(savedAccount);
			this.statusText.setText(savedStatus);
			this.totalText.setText(savedTotal);
			this.useText.setText(savedUse);
		}
		String statusStr = statusText.getText().toString();
		String availableStr = useText.getText().toString();
		// The sign comes from the raw "bal" extra, or from the saved total with "元" and commas
		// removed, for example "1,234.50元" to "1234.50"; the result must parse as a float.
		String bal = bundle!=null ? bundle.getString("bal") : savedTotal.replace("元", "").replace(",", "");
		// A balance of zero or more makes the available amount green; a negative one makes it red.
		boolean info = Float.parseFloat(bal)>=0;
		if(info){
			useText.setTextColor(Color.GREEN);
		}else{
			useText.setTextColor(Color.RED);
		}
		// The status counts as normal only on an exact match with "正常", which is also the default
		// saved status.
		if(statusStr.equals("正常")){
			statusText.setTextColor(Color.GREEN);
		}else{
			statusText.setTextColor(Color.RED);
		}
		
	}
	/**
	 * These statics are shared by every instance and outlive a single activity, which lets a
	 * recreated screen without extras show the last values.
	 */
	static String savedAccount="";
	static String savedStatus="正常";
	static String savedTotal="0";
	static String savedUse="0";
	TextView accountNumText;
	TextView statusText;
	TextView totalText;
	TextView useText;
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The displayed text is saved as shown, including commas and the "元" suffix, which is why
		// the restore path strips them before parsing.
		savedAccount=this.accountNumText.getText().toString();
		savedStatus=this.statusText.getText().toString();
		savedTotal=this.totalText.getText().toString();
		savedUse=this.useText.getText().toString();
	}
	

}
