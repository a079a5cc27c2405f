/*
 * Screen that cancels one existing notice. It shows the notice's details from the launching intent
 * and collects a six-digit transaction password. Its confirm button is wired to
 * CancelButtonListener, and submitCancel validates the password and sends a cancel request whose
 * reply goes to CancelResponseCallback. Result codes 11 and 16 from screens it starts are passed
 * back to its caller and close this screen as well.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityNotifyCancel extends ActivityBase {

	Context context = this;

	ListView acctListView;
	EditText passwordInput;
	Button confirmButton;

	String noticeNumber;

	/**
	 * Display values in the same order as labels; the loop in onCreate reads one value per label,
	 * so the array needs at least six entries or it throws ArrayIndexOutOfBoundsException.
	 */
	String[] rightValues;
	String noticeAmount;
	String noticeAccount;
	String drawDate;
	String subAccount;

	ArrayList infoItems;
	SimpleAdapter infoAdapter;

	String[] labels = { "通知编号", "通知金额", "通知日期", "支取日期", "通知状态", "通知方式" };

	/**
	 * Created once with the activity and reused for every submission, so repeated submits share
	 * one callback instance.
	 */
	ResponseListener cancelCallback = new CancelResponseCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notify_cancel);
		// getExtras returns null when the intent carries no extras, so this screen must be
		// launched with them or the next line throws.
		Bundle extras = getIntent().getExtras();
		this.rightValues = extras.getStringArray("right");
		this.noticeNumber = extras.getString("noticeNb");
		this.noticeAmount = extras.getString("noticeAmt");
		this.noticeAccount = extras.getString("noticeAcct");
		this.drawDate = extras.getString("drawDt");
		this.subAccount = extras.getString("subAcct");
		passwordInput = (EditText) findViewById(R.id.inner_msg_pass);
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		confirmButton.setOnClickListener(new CancelButtonListener(this));
		acctListView = (ListView) findViewById(R.id.acctMagList);
		infoItems = new ArrayList();
		// Builds one two-column row per label, for example "通知金额:" shown beside rightValues[1].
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

	public final void submitCancel() {
		String password = passwordInput.getText().toString();
		// Validation stops at the first failure and shows a dialog: the password must be non-empty
		// and exactly six characters long, so "12345" is rejected.
		if (AppUtils.isEmpty(password)) {
			AppUtils.showDialogWithBack(this.context, "提示", "交易密码不能为空");
			return;
		} else if (password.length() != 6) {
			AppUtils.showDialogWithBack(this.context, "提示", "交易密码为6位");
			return;
		}
		AppUtils.showProgress(this);

		// operTyp "2" is sent with this notice's number and amount, whereas the notify form sends
		// "1" with an empty noticeNb. The password is sent only as AppUtils.sha1Hex output, and a
		// null drawDate becomes an empty string.
		String[][] params = new String[][] { { "serviceType", "MBS3002500" },
				{ "noticeAcct", noticeAccount }, { "operTyp", "2" }, { "noticeNb", noticeNumber },
				{ "noticeAllFlg", "" }, { "noticeAmt", noticeAmount }, { "payPwd", AppUtils.sha1Hex(password) },
				{ "memo", "" }, { "drawDt", drawDate == null ? "" : drawDate }, { "subAcct", subAccount }, };
		TaskDispatcher.getInstance().execute(new ServiceRequest(params), cancelCallback);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
