/*
 * Form for moving money from a current account into a fixed-term deposit. Tapping the account row
 * requests the list of payable accounts, while the balance row, the check box, next and refresh go
 * to listener classes built with this activity. submit puts the account, amount, period name,
 * partial flag and memo into extras for ActivityFinancialCurrentEntireCheck. Results arriving in
 * onActivityResult set the chosen account (100), clear the form (16) or close the chain (11).
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

/**
 * 活期转整存整取: 转出账户, 余额, 存期, 金额, 到期自动转存, 备注; 下一步到确认页
 */
public class ActivityFinancialCurrentEntire extends ActivityBase {
	Context context = this;
	TableRow acctRow;
	TableRow balanceRow;
	TextView selectedAcctView;
	TextView balanceView;
	Spinner periodSpinner;
	EditText transferAmountInput;
	CheckBox partialCheckBox;
	EditText remarkView;
	Button nextButton;
	Button refreshButton;
	/**
	 * Starts as "0" and is reset to "0" by refresh; it reaches the check page as partialFlag,
	 * where "1" shows as 是.
	 */
	String partialFlag = "0";
	/**
	 * Static, so this text is shared by every instance of the class; refresh and an account change
	 * both reset it to the prompt.
	 */
	static String availableBalance = "进行余额查询";
	/** 存期 */
	static String[] periodNames = { "三个月", "半年", "一年", "二年", "三年", "五年" };

	/**
	 * Both are built at field initialisation, before onCreate, and each holds this activity for
	 * its reply.
	 */
	BalanceCallback balanceCallback = new EntireBalanceListener(this);
	AccountListCallback accountCallback = new EntireAccountListListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 100 && data != null) {
			String acct = data.getStringExtra("acct");
			// The balance is reset only when a different account arrives, so a balance read for
			// the previous account is not left beside the new one; the first pick always differs
			// from the "请选择转出账户" prompt.
			if (acct != null && !acct.equals(selectedAcctView.getText().toString())) {
				selectedAcctView.setText(acct);
				// 0xFF000000 is opaque black for a chosen value, while 0xffcfcfcf is the light
				// grey used for prompts.
				selectedAcctView.setTextColor(0xFF000000);
				availableBalance = "进行余额查询";
				balanceView.setTextColor(0xffcfcfcf);
				balanceView.setText(availableBalance);
			}
		} else if (resultCode == 16) {
			// 16 is passed back through ActivityFinancialCurrentEntireCheck from the pages it
			// opens, and here it clears the form.
			refresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_entire);
		acctRow = (TableRow) findViewById(R.id.tablerow_num);
		balanceRow = (TableRow) findViewById(R.id.tablerow_bal);
		selectedAcctView = (TextView) findViewById(R.id.inner_pay_num);
		balanceView = (TextView) findViewById(R.id.inner_balance);
		periodSpinner = (Spinner) findViewById(R.id.entire_period);
		transferAmountInput = (EditText) findViewById(R.id.inner_transfer_money);
		partialCheckBox = (CheckBox) findViewById(R.id.entire_partial);
		remarkView = (EditText) findViewById(R.id.inner_save_beizhu);
		nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
		refreshButton = (Button) findViewById(R.id.entire_refresh);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, periodNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		periodSpinner.setAdapter(adapter);

		acctRow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AppUtils.isDoubleClick()) {
					return;
				}
				// 可付款的下挂账户
				AppUtils.showProgress(context);
				AccountListRequest request = new AccountListRequest();
				request.queryFlag = "true";
				// showProgress runs before the request so the indicator is already up, and the
				// reply goes to accountCallback.
				TaskDispatcher.getInstance().execute(request, accountCallback);
			}
		});
		balanceRow.setOnClickListener(new EntireQueryBalanceClick(this));
		partialCheckBox.setOnCheckedChangeListener(new EntireCheckedListener(this));
		nextButton.setOnClickListener(new EntireSubmitClick(this));
		refreshButton.setOnClickListener(new EntireRefreshClick(this));
		// Called last, after the views and listeners are set, so the first screen matches a
		// freshly reset form.
		refresh();
	}

	/** 清空表单 */
	public final void refresh() {
		selectedAcctView.setText("请选择转出账户");
		selectedAcctView.setTextColor(0xffcfcfcf);
		availableBalance = "进行余额查询";
		balanceView.setTextColor(0xffcfcfcf);
		balanceView.setText(availableBalance);
		periodSpinner.setSelection(0);
		transferAmountInput.setText("");
		partialCheckBox.setChecked(false);
		partialFlag = "0";
		remarkView.setText("");
	}

	/** 表单已检查, 打开确认页 */
	public final void submit() {
		// The spinner position indexes periodNames, the same array behind the adapter; for
		// example, position 2 sends the name "一年", not the index.
		int i = periodSpinner.getSelectedItemPosition();
		Bundle b = new Bundle();
		b.putString("payAcct", selectedAcctView.getText().toString());
		b.putString("amount", transferAmountInput.getText().toString());
		b.putString("periodSubmit", periodNames[i]);
		b.putString("partialFlag", partialFlag);
		b.putString("memo", remarkView.getText().toString());
		Intent intent = new Intent(context, ActivityFinancialCurrentEntireCheck.class);
		intent.putExtras(b);
		startActivityForResult(intent, 1234);
	}
}
