/*
 * Confirmation screen for a regular-entire transfer. onCreate copies the transfer details from the
 * launching intent into fields and shows them. The confirm listener calls submit with the entered
 * password, and submit sends those same fields in a request whose reply goes to transferCallback.
 * The fields are the only link between the two steps, so submit relies on onCreate having read the
 * extras.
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

public class ActivityFinancialRegularEntireCheckSubmit extends ActivityBase {
	/**
	 * These are filled from the intent extras in onCreate. Each stays null if the bundle is
	 * missing or lacks its key, and submit then copies that null into the request array.
	 */
	String fixedAccount,accountLimit,amount,startDate,transferAmount,endDate,memo,operType,subAccount;
	EditText passwordInput;
	private Button confirmButton;
	TextView balanceView;
	TextView transferAmountView;
	TextView periodView;
	TextView memoView;
	TextView startDateView;
	TextView endDateView;
	
	Context context=this;

	
	/**
	 * Built at construction with this activity, so the callback can reach the screen's fields and
	 * context when the reply comes.
	 */
	ResponseListener transferCallback = new CheckSubmitTransferCallback(this);
	
	public final void submit(String paymentPassword) {
		// The array holds eight {key, value} rows. The row count must match the number of pairs
		// filled below, or a row is left null.
		String[][] data=new String[8][2];
		data[0][0]="serviceType";
		data[0][1]="MBS3000210";
		data[1][0]="fixAcct";
		data[1][1]=fixedAccount;
		data[2][0]="transAmt";
		data[2][1]=transferAmount;
		data[3][0]="subAcct";
		data[3][1]=subAccount;
		data[4][0]="memo";
		data[4][1]=memo;
		data[5][0]="payPwd";
		// The password goes through AppUtils.sha1Hex before it enters the request, so the typed
		// text itself is not placed in the array.
		data[5][1]=AppUtils.sha1Hex(paymentPassword);
		data[6][0]="currencyTyp";
		data[6][1]="CNY";
		data[7][0]="operTyp";
		data[7][1]=operType;
		AppUtils.showProgress(context);
		ServiceRequest request=new ServiceRequest(data);
		// mode is a static on TaskDispatcher, shared by every caller, so it is set right before
		// this send.
		TaskDispatcher.mode=1;
		TaskDispatcher.getInstance().sendRequest(request, transferCallback);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 is returned unchanged, so a whole stack of screens started for result can
		// close in one step.
		if(resultCode==11)
		{
			this.setResult(11);
			finish();
		}
	}
	

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_entire_submit_confirm);

		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		balanceView=(TextView)findViewById(R.id.child_msg_yuer);
		transferAmountView=(TextView)findViewById(R.id.inner_transfer_money);
		periodView=(TextView)findViewById(R.id.child_msg_period);
		startDateView=(TextView)findViewById(R.id.child_msg_start);
		endDateView=(TextView)findViewById(R.id.child_msg_end);
		passwordInput=(EditText)findViewById(R.id.inner_msg_pass);
		memoView=(TextView)findViewById(R.id.inner_save_beizhu);
		confirmButton.setOnClickListener(new ConfirmButtonClickListener(this));
		Bundle e = this.getIntent().getExtras();
		if(e!=null)
		{
			fixedAccount=e.getString("fixAcct");
			amount=e.getString("Amt");
			accountLimit=e.getString("accountLimitTimes");
			startDate=e.getString("accountStartDates");
			endDate=e.getString("accountEndDates");
			transferAmount=e.getString("transAmt");//转账金额
			memo=e.getString("memo");
			// The "isall" extra becomes operTyp in the request.
			operType=e.getString("isall");
			memoView.setText(memo);
			periodView.setText(accountLimit);
			startDateView.setText(AppUtils.formatYyyyMmDd(startDate));
			endDateView.setText(AppUtils.formatYyyyMmDd(endDate));
			balanceView.setText(AppUtils.formatMoneyWithComma(amount)+"元");
			transferAmountView.setText(AppUtils.formatMoneyWithComma(transferAmount)+"元");
			subAccount=e.getString("acctSub");
		}else
		{
			transferAmountView.setText(amount);
		}
	
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}
	
}
