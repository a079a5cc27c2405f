/*
 * Payment form for a chosen payee. The payee account and name come from the intent, while the
 * paying account, memo and a new payee pick come back from other screens through onActivityResult.
 * Listeners created in onCreate drive each step. The callbacks answer the account, payee, balance
 * and SMS requests by writing into this activity's views. previousAccount and balanceText are
 * static, so they outlive any one instance and are shared by all instances.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.request.PayeeListRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityWelTransfer extends ActivityBase {

	TextView payNumView;
	TextView remainView;
	TextView gatherNumView;
	TextView gatherNameView;
	EditText amountInput;
	TextView memoView;
	CheckBox autoCheckBox;
	TableRow numRow;
	TableRow memoRow;
	TableRow balanceRow;
	private Button nextButton;
	/**
	 * Static: onActivityResult saves the current pay-account text here and compares it with the
	 * new pick, resetting the balance view only when they differ.
	 */
	static String previousAccount = "请选择付款账户";
	/**
	 * WelTransferBalanceCallback overwrites this with the raw balance, and picking a different pay
	 * account resets it to the prompt.
	 */
	static String balanceText = "进行余额查询";
	static String lastAmount = "";
	static String lastMemo = "";
	static String lastName = "";
	static String lastBranch = "";
	private LayoutInflater inflater;
	private Button gatherSpinner;
	String transferType = "1";
	Context context = this;
	static boolean flag = false;
	BalanceCallback balanceCallback = new WelTransferBalanceCallback(this);
	AccountListCallback accountCallback = new AccountQueryCallbackImpl(this);
	PayeeCallback queryCallback = new PayeeQueryCallbackImpl(this);
	ResponseListener smsCallback = new SmsCodeCallbackImpl(this);
	

	
	/**
	 * Shows progress and asks TaskDispatcher for the pay accounts; the reply goes to
	 * accountCallback.
	 */
	public final void queryPayAccounts(){
		
		AppUtils.showProgress(context);
		AccountListRequest request = new AccountListRequest();
		request.queryFlag = "true";
		TaskDispatcher.getInstance().sendAccountListRequest(request, accountCallback);
	}

	/**
	 * Shows progress and requests the payee list; the reply goes to queryCallback.
	 */
	public final void queryPayees(){
		AppUtils.showProgress(context);
		PayeeListRequest br = new PayeeListRequest();
		br.queryType = "0";
		TaskDispatcher.getInstance().queryPayees(br, queryCallback);
	}
	/**
	 * Result code 11 closes the screen, 1333 carries a chosen pay account, 13 a payee and 14 a
	 * memo. Null data or extras leave the views unchanged.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			finish();
		} else if (resultCode == 1333) {
			if (data != null) {
				Bundle b = data.getExtras();
				if (null != b) {
					// Captured before overwriting so the check below can spot a real change;
					// picking the same account again keeps the balance already shown.
					previousAccount = payNumView.getText().toString();
		
					payNumView.setText(b.getString("search_acct"));
					// A different account resets the balance view to the prompt text and colour,
					// since the old balance belonged to the old account.
					if (!previousAccount.equals(b.getString("search_acct"))) {
						payNumView.setTextColor(Color.BLACK);
						balanceText = "进行余额查询";
						remainView.setTextColor(0xffcfcfcf);
						remainView.setText(balanceText);
					}
				}
			}
		} else if (resultCode == 13) {
			if (data != null) {
				Bundle b = data.getExtras();
				if (null != b) {
					gatherNumView.setText(b.getString("inner_gather_num"));
					gatherNameView.setText(b.getString("inner_gather_nm"));
				}
			}
		} else if (resultCode == 14) {
			if (data != null) {
				Bundle b = data.getExtras();
				if (null != b) {
					memoView.setTextColor(Color.BLACK);
					memoView.setText(b.getString("hand_work_PS"));
				}
			}
		}
	}

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welfare_pay);
        inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        numRow = (TableRow)findViewById(R.id.tablerow_num);
        balanceRow = (TableRow)findViewById(R.id.tablerow_bal);
        memoRow = (TableRow)findViewById(R.id.tablerow_memo);
        payNumView = (TextView)findViewById(R.id.inner_pay_num);
        remainView = (TextView)findViewById(R.id.inner_remain);
        gatherSpinner = (Button)findViewById(R.id.inner_spinner_gather);
        gatherNumView = (TextView)findViewById(R.id.inner_gather_num);
        gatherNameView = (TextView)findViewById(R.id.inner_gather_name);
        amountInput = (EditText)findViewById(R.id.inner_transfer_money);
        AppUtils.bindFocusListener(amountInput);
        memoView = (TextView)findViewById(R.id.inner_transferPS);
        nextButton = (Button)findViewById(R.id.inner_confirm_next_button);
        autoCheckBox = (CheckBox)findViewById(R.id.inner_Auto);
        // Each listener gets this activity and works on its fields.
        autoCheckBox.setOnCheckedChangeListener(new SaveAccountCheckListener(
				ActivityWelTransfer.this));
        memoView.addTextChangedListener(new TextColorResetWatcher(ActivityWelTransfer.this));
        // Extras are read without a null check, so this screen must be started with acct and name;
        // PublicWelFareDetailClickListener supplies both.
        Bundle b = getIntent().getExtras();
        gatherNumView.setText(b.getString("acct"));
        gatherNameView.setText(b.getString("name"));
        gatherSpinner.setOnClickListener(new StepClickListener(ActivityWelTransfer.this));
        nextButton.setOnClickListener(new SubmitTransferClickListener(ActivityWelTransfer.this));
        balanceRow.setOnClickListener(new BalanceQueryClickListener(ActivityWelTransfer.this));
        numRow.setOnClickListener(new PayAcctClickListener(ActivityWelTransfer.this));
        memoRow.setOnClickListener(new MemoListClickListener(ActivityWelTransfer.this));
    }
}
