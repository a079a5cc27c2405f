/*
 * First step of a scheduled withdrawal: the user picks an account, may query its balance and types
 * an amount before startConfirm opens ActivityWithdrawConfirm. queryAccounts fetches the account
 * list, and WithdrawAccountListCallback opens the account picker with it; a pick returns here as
 * result code 1333 with a search_acct extra. The rows and the next button get listeners built with
 * this activity. The static strings are shared by every instance and outlive one activity, and
 * BalanceQueryCallback writes balanceLabel directly.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityWithdrawFirst extends ActivityBase
{
	Context context = this;

	private Button nextButton;
	private LayoutInflater inflater;
	TableRow numRow;//账号那一行
	TableRow balRow;//余额那一行
	/**
	 * Static; after a pick returns it holds the previously shown account text so onActivityResult
	 * can tell whether the account changed.
	 */
	static String selectAccountHint = "请选择预约账户";
	/**
	 * Reset to this placeholder when the account changes; BalanceQueryCallback overwrites it with
	 * the raw balance from the reply.
	 */
	static String balanceLabel = "进行余额查询";
	static String savedAcct = "";
	static String savedAmt = "";
	static String savedBalance = "";
	static String savedFee = "";
	static boolean balanceLoaded = false;

	TextView payAcctView; //转出卡号
	TextView remainView; //转出卡余额
	EditText transferAmtInput; //存款金额
	
	BalanceCallback balanceCallback = new BalanceQueryCallback(this);
	
	AccountListCallback accountListCallback = new WithdrawAccountListCallback(this);

	//查询账户列表
	
	public final void queryAccounts()
	{
		// The progress dialog stays up until WithdrawAccountListCallback dismisses it; queryFlag
		// is the string "true", not a boolean.
		com.bridetor.hebei.util.AppUtils.showProgress(context);
		AccountListRequest request = new AccountListRequest();
		request.queryFlag = "true";
		TaskDispatcher.getInstance().execute(request, accountListCallback);
	}	
	
	//跳转预约确认界面
	
	final void startConfirm()
	{
		// The amount text is passed exactly as entered, and ActivityWithdrawConfirm parses it with
		// Double.valueOf, so it must be numeric by now; onActivityResult checks result codes only,
		// not request code 2.
		Intent intent = new Intent(context, ActivityWithdrawConfirm.class);
		 													
		Bundle bundle = new Bundle();
		bundle.putString("payCardAcctNb", payAcctView.getText().toString());//选定的预约账号
		bundle.putString("transAmt", transferAmtInput.getText().toString());//输入的预约金额
		intent.putExtras(bundle);
		startActivityForResult(intent, 2);	
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// 11 means the confirm flow finished; passing it on lets ActivityWithdrawals close too.
		if(resultCode == 11)
		{
			setResult(11);
			finish();
		}
		else if(resultCode==1333){
			Bundle bundle = data.getExtras();
			if(bundle!=null){	
				// The old account text is saved before the view is replaced, so the comparison
				// below sees the previous selection.
				selectAccountHint=payAcctView.getText().toString();
				payAcctView.setText(bundle.getString("search_acct"));
				
				// Only a different account clears the balance back to the placeholder; going from
				// account A to B resets the balance row, while picking A again keeps it.
				if(!selectAccountHint.equals(bundle.getString("search_acct")))
				{	
					payAcctView.setTextColor(Color.BLACK);
					balanceLabel = "进行余额查询";
					remainView.setTextColor(0xFFCFCFCF);
					remainView.setText(balanceLabel);
					
				}
			
			}
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdrawals_first);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		numRow=(TableRow)findViewById(R.id.tablerow_num);
		balRow=(TableRow)findViewById(R.id.tablerow_bal);

		payAcctView = (TextView) findViewById(R.id.inner_pay_num);
		remainView = (TextView) findViewById(R.id.inner_remain);
		transferAmtInput = (EditText) findViewById(R.id.inner_transfer_money);
		AppUtils.bindFocusListener(transferAmtInput);
		
		nextButton = (Button)findViewById(R.id.inner_confirm_next_button);//下一步
		
		// Each listener receives this activity so it can reach the package-private views and
		// methods.
		nextButton.setOnClickListener(new AmountSubmitClickListener(this));
		balRow.setOnClickListener(new WithdrawBalanceClickListener(this));
		numRow.setOnClickListener(new WithdrawAccountSelectClickListener(this));
	}

}
