/*
 * Collects the entries for moving money from a current account into a notice deposit and passes
 * them to the confirmation screen. onCreate wires the views, fills the notice-type spinner from
 * noticeNames and calls refresh, so each start shows the placeholder texts. A tap on the account
 * row requests the payable account list, and accountCallback receives the reply. The balance row,
 * next button and refresh button use separate listener objects that are each built with this
 * activity. submit packs the fields into a Bundle for ActivityFinancialCurrentNotifyCheck, and
 * onActivityResult reacts to the result codes that come back from the screens it opened.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
 * 活期转通知存款: 转出账户, 余额, 通知种类, 金额(不少于50000元), 备注; 下一步到确认页
 */
public class ActivityFinancialCurrentNotify extends ActivityBase {
	Context context = this;
	TableRow acctRow;
	TableRow balanceRow;
	TextView selectedAcctView;
	TextView balanceView;
	Spinner noticeSpinner;
	EditText amountInput;
	EditText remarkInput;
	Button nextButton;
	Button refreshButton;
	/**
	 * Static, so every instance of this screen shares the value. Both refresh and an account
	 * change put the placeholder back.
	 */
	static String availableBalance = "进行余额查询";
	/** 通知种类 */
	static String[] noticeNames = { "一天", "七天" };

	/**
	 * Both callbacks are built with this activity so that their replies can reach its views.
	 */
	BalanceCallback queryCallback = new NotifyBalanceListener(this);
	AccountListCallback accountCallback = new NotifyAccountListListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 is set as this screen's own result before it finishes, which passes it
		// one level further up.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 100 && data != null) {
			String acct = data.getStringExtra("acct");
			// Only a different account resets the balance line. Picking the same account again
			// keeps a balance that was already queried.
			if (acct != null && !acct.equals(selectedAcctView.getText().toString())) {
				selectedAcctView.setText(acct);
				selectedAcctView.setTextColor(0xFF000000);
				availableBalance = "进行余额查询";
				balanceView.setTextColor(0xffcfcfcf);
				balanceView.setText(availableBalance);
			}
		} else if (resultCode == 16) {
			// The confirmation screen forwards result code 16 unchanged, and here it clears the
			// form for a new entry.
			refresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_notify);
		acctRow = (TableRow) findViewById(R.id.tablerow_num);
		balanceRow = (TableRow) findViewById(R.id.tablerow_bal);
		selectedAcctView = (TextView) findViewById(R.id.inner_pay_num);
		balanceView = (TextView) findViewById(R.id.inner_balance);
		noticeSpinner = (Spinner) findViewById(R.id.notify_type);
		amountInput = (EditText) findViewById(R.id.inner_transfer_money);
		remarkInput = (EditText) findViewById(R.id.inner_save_beizhu);
		nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
		refreshButton = (Button) findViewById(R.id.notify_refresh);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, noticeNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		noticeSpinner.setAdapter(adapter);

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
				TaskDispatcher.getInstance().execute(request, accountCallback);
			}
		});
		balanceRow.setOnClickListener(new NotifyQueryBalanceClick(this));
		nextButton.setOnClickListener(new NotifySubmitClick(this));
		refreshButton.setOnClickListener(new NotifyRefreshClick(this));
		refresh();
	}

	/** 清空表单 */
	public final void refresh() {
		selectedAcctView.setText("请选择转出账户");
		selectedAcctView.setTextColor(0xffcfcfcf);
		availableBalance = "进行余额查询";
		balanceView.setTextColor(0xffcfcfcf);
		balanceView.setText(availableBalance);
		noticeSpinner.setSelection(0);
		amountInput.setText("");
		remarkInput.setText("");
	}

	/** 表单已检查, 打开确认页 */
	public final void submit() {
		// The spinner position indexes noticeNames directly, so the adapter and that array must
		// keep the same order. Position 0 sends "一天". The display name itself is what gets passed
		// on, not the index.
		int i = noticeSpinner.getSelectedItemPosition();
		Bundle b = new Bundle();
		b.putString("payAcct", selectedAcctView.getText().toString());
		b.putString("amount", amountInput.getText().toString());
		b.putString("periodSubmit", noticeNames[i]);
		b.putString("memo", remarkInput.getText().toString());
		Intent intent = new Intent(context, ActivityFinancialCurrentNotifyCheck.class);
		intent.putExtras(b);
		// onActivityResult tests only resultCode, so request code 1234 is not checked when the
		// result returns.
		startActivityForResult(intent, 1234);
	}
}
