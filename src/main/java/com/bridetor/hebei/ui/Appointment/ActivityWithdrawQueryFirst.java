/*
 * First step of querying scheduled withdrawals: the user picks an account and enters its query
 * password, and the next button is handled by PasswordSubmitClickListener. It follows
 * ActivityWithdrawFirst but has no balance row. queryAccounts sends the account-list request to
 * AccountQueryCallback, and a pick comes back as result 1333 carrying search_acct. recordCallback
 * holds a RecordQueryCallback bound to this activity. Result 11 from a later screen is passed up
 * and closes this screen.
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
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityWithdrawQueryFirst extends ActivityBase
{
	Context context = this;
	private Button nextButton;

	private LayoutInflater inflater;

	TableRow numRow;
	/**
	 * Static and so shared with later instances; overwritten with the previous account text when a
	 * pick returns.
	 */
	static String selectAccountHint = "请选择预约账户";
	static String balanceLabel = "进行余额查询";

	static String savedAcct = "";
	static String savedAmt = "";
	static String savedBalance = "";
	static String savedFee = "";
	static boolean balanceLoaded = false;

	TextView payAcctView; //转出卡号
	EditText  payPwdInput; //账户查询密码
	AccountListCallback accountListCallback = new AccountQueryCallback(this);
	ResponseListener recordCallback= new RecordQueryCallback(this);

	//查询账户列表
	
	public final void queryAccounts()
	{
		// Shows progress, then dispatches asynchronously; the reply goes to accountListCallback.
		com.bridetor.hebei.util.AppUtils.showProgress(context);
		AccountListRequest request = new AccountListRequest();
		request.queryFlag = "true";
		TaskDispatcher.getInstance().execute(request, accountListCallback);
	}	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if(resultCode == 11)
		{
			setResult(11);
			finish();
		}
		else if(resultCode==1333){
			Bundle bundle = data.getExtras();
			if(bundle!=null){	
				// Saved before the view changes so the check below compares the old selection with
				// the new one.
				selectAccountHint=payAcctView.getText().toString();
				payAcctView.setText(bundle.getString("search_acct"));
				
				// A changed account turns the text black and returns balanceLabel to its
				// placeholder; this screen has no balance view to reset.
				if(!selectAccountHint.equals(bundle.getString("search_acct")))
				{	
					payAcctView.setTextColor(Color.BLACK);
					balanceLabel = "进行余额查询";
					
				}
			
			}
			
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdrawalsquery_first);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		numRow=(TableRow)findViewById(R.id.tablerow_num);
		
		payAcctView = (TextView) findViewById(R.id.inner_pay_num);
		payPwdInput = (EditText) findViewById(R.id.inner_msg_pass);
		// Here the focus listener goes on the password field, not on an amount.
		AppUtils.bindFocusListener(payPwdInput);		
		
		nextButton = (Button)findViewById(R.id.inner_confirm_next_button);//下一步
		
		nextButton.setOnClickListener(new PasswordSubmitClickListener(this));
		numRow.setOnClickListener(new QueryAccountSelectClickListener(this));

	}

}
