/*
 * Form for creating a new notice on an account. It shows the account summary passed in the intent
 * and gathers transfer mode, amount, draw date, memo and password. submitTransfer validates these
 * in order and sends one request whose reply goes to TransNotifyResponseCallback. The mode view
 * has its own click listener, and the date view is set up through AppUtils.setClickHandler. Result
 * codes 11 and 16 from screens it starts are passed back to its caller and close this one.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivitynotifyTransNotify extends ActivityBase {

	Context context = this;

	ListView acctListView;
	TextView dateView;

	EditText memoInput;
	EditText passwordInput;
	EditText amountInput;
	TextView transferModeView;
	Button confirmButton;

	/**
	 * Account summary values in label order; at least seven entries are needed, and rightValues[0]
	 * is also sent as the notice account.
	 */
	String[] rightValues;
	String availableMoney;
	String subAccount;

	ArrayList infoItems;
	SimpleAdapter infoAdapter;

	String[] labels = { "账户", "账户类型", "余额", "可用余额", "利率", "开户日期", "状态" };

	/**
	 * Index into AppUtils.noticeAllFlags for the chosen mode; it defaults to 0 and must stay
	 * within that array's bounds when the request is built.
	 */
	int transferModeIndex;

	ResponseListener submitCallback = new TransNotifyResponseCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notify_trans_notify_config);
		Bundle extras = getIntent().getExtras();
		this.rightValues = extras.getStringArray("right");
		this.subAccount = extras.getString("acctSub");
		this.availableMoney = extras.getString("accountAvlMoneys");
		transferModeView = (TextView) findViewById(R.id.trans_noticeAllFlg);
		dateView = (TextView) findViewById(R.id.trans_search_end_date); // 支取日期
		amountInput = (EditText) findViewById(R.id.notify_amount); // 存款金额
		passwordInput = (EditText) findViewById(R.id.inner_msg_pass);
		memoInput = (EditText) findViewById(R.id.notify_beizhu);
		transferModeView.setOnClickListener(new TransModeClickListener(this));
		AppUtils.setClickHandler(this.context, dateView);
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		confirmButton.setOnClickListener(new TransNotifySubmitListener(this));
		acctListView = (ListView) findViewById(R.id.acctMagList);
		infoItems = new ArrayList();
		for (int i = 0; i < labels.length; i++) {
			HashMap map = new HashMap();
			map.put("LeftItemText", labels[i] + ":");
			map.put("RightItemText", rightValues[i]);
			infoItems.add(map);
		}
		infoAdapter = new SimpleAdapter(this, infoItems, R.layout.default_info_list_item, new String[] {
				"LeftItemText", "RightItemText" }, new int[] { R.id.LeftItemText, R.id.RightItemText });
		acctListView.setAdapter(infoAdapter);
		acctListView.invalidate();
		AppUtils.adjustListViewHeight(acctListView);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 16) {
			setResult(16);
			finish();
		}
	}

	public final void submitTransfer() {
		String noticeAllFlg = transferModeView.getText().toString();
		String money = amountInput.getText().toString();
		String date = dateView.getText().toString();
		String memo = memoInput.getText().toString();
		String password = passwordInput.getText().toString();
		// Checks run in a fixed order and stop at the first failure: mode text, amount present,
		// amount accepted by AppUtils.isValidAmount, draw date, then password. Unlike the cancel
		// screen, this one does not check the password's length.
		if (AppUtils.isEmpty(noticeAllFlg)) {
			AppUtils.showDialogWithBack(this.context, "提示", "请选择转存方式");
			return;
		} else if (AppUtils.isEmpty(money)) {
			AppUtils.showDialogWithBack(this.context, "提示", "请输入转存金额");
			return;
		} else if (!AppUtils.isValidAmount(money)) {
			AppUtils.showDialogWithBack(this.context, "提示", "请输入合法的转存金额");
			return;
		} else if (AppUtils.isEmpty(date)) {
			AppUtils.showDialogWithBack(this.context, "提示", "请选择支取日期");
			return;
		} else if (AppUtils.isEmpty(password)) {
			AppUtils.showDialogWithBack(this.context, "提示", "请输入交易密码");
			return;
		}
		AppUtils.showProgress(this);

		// The amount passes through Double.valueOf first, so "100" reaches
		// AppUtils.formatMoneyTwoDecimals as "100.0". Dashes are removed from the draw date, so
		// text shaped yyyy-MM-dd is sent as yyyyMMdd. operTyp "1" is sent with an empty noticeNb.
		String[][] params = new String[][] { { "serviceType", "MBS3002500" }, { "noticeAcct", rightValues[0] },
				{ "operTyp", "1" }, { "noticeNb", "" }, { "noticeAllFlg", AppUtils.noticeAllFlags[transferModeIndex] },
				{ "noticeAmt", AppUtils.formatMoneyTwoDecimals(Double.valueOf(money).toString()) },
				{ "payPwd", AppUtils.sha1Hex(password) }, { "memo", memo == null ? "" : memo },
				{ "drawDt", date.replace("-", "") }, { "subAcct", subAccount }, };
		TaskDispatcher.getInstance().execute(new ServiceRequest(params), submitCallback);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
