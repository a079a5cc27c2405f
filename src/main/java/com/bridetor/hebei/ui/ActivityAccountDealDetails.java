/*
 * Shows the details of one transaction from intent extras: paying account, formatted date, balance
 * and amount with a "元" suffix, remark and memo. The amount is coloured by its sign, and the
 * counterparty rows are hidden when no counterparty account is given.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

public class ActivityAccountDealDetails extends ActivityBase {
	
	private Context context=this;
	private TextView acctPayText;
	private TextView dateText;
	private TextView transAmtText;
	private TextView balanceText;
	private TextView oppoAcctText;
	private TextView oppoAcctNameText;
	private TextView remarkText;
	private TextView memoText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_deal_details);
		
		acctPayText=(TextView)this.findViewById(R.id.inner_ok_payacct);
		dateText=(TextView)this.findViewById(R.id.inner_ok_date);
		transAmtText=(TextView)this.findViewById(R.id.inner_ok_transamt);
		balanceText=(TextView)this.findViewById(R.id.inner_ok_bal);
		oppoAcctText=(TextView)this.findViewById(R.id.inner_ok_acctdui);
		oppoAcctNameText=(TextView)this.findViewById(R.id.inner_ok_acctname);
		remarkText=(TextView)this.findViewById(R.id.inner_ok_zhai);
		memoText=(TextView)this.findViewById(R.id.inner_ok_memo);
		
		Bundle bundle = this.getIntent().getExtras();
		if(bundle!=null){
			acctPayText.setText(bundle.getString("mAcct"));
			// The transaction date arrives compact in "tranDt" and is reformatted for display.
			dateText.setText(AppUtils.formatYyyyMmDd(bundle.getString("tranDt")));
			
			balanceText.setText(AppUtils.formatMoneyWithComma(bundle.getString("bal"))+"元");
			remarkText.setText(bundle.getString("remark"));
			memoText.setText(bundle.getString("memo"));
			
			String debitStr=bundle.getString("debitAmt");
			// The sign is read from the raw string, so "debitAmt" must be present; for example
			// "-50.00" gives green and "50.00" gives red.
			Boolean debitValue=debitStr.startsWith("-");
			if(!debitValue){
				transAmtText.setTextColor(Color.RED);
			}else{
				transAmtText.setTextColor(Color.GREEN);
			}
			// The amount text is formatted with thousands separators after the colour has been
			// chosen from the unformatted value.
			transAmtText.setText(AppUtils.formatMoneyWithComma(bundle.getString("debitAmt"))+"元");
		}
		View acctDuiView = this.findViewById(R.id.inner_ok_acctduiView);
		View acctNameView = this.findViewById(R.id.inner_ok_acctnameView);
		RelativeLayout acctDuiLayout=(RelativeLayout)this.findViewById(R.id.inner_ok_acctduilayout);
		RelativeLayout acctNameLayout=(RelativeLayout)this.findViewById(R.id.inner_ok_acctnamelayout);
		// This read sits outside the null check above, so this part expects the intent to carry
		// extras.
		String oppoAcct = bundle.getString("oppoAcct");
		// With an empty counterparty account, both counterparty rows and their accompanying views
		// are removed from the layout rather than shown blank.
		if(AppUtils.isEmpty(oppoAcct)){
			acctDuiView.setVisibility(View.GONE);
			acctNameView.setVisibility(View.GONE);
			acctDuiLayout.setVisibility(View.GONE);
			acctNameLayout.setVisibility(View.GONE);
		}else{
			oppoAcctText.setText((bundle.getString("oppoAcct")));
			oppoAcctNameText.setText(bundle.getString("oppoAcctNm"));
		}
	}

}
