/*
 * Screen that loads linked accounts from index-keyed intent extras into four parallel arrays,
 * which LossAdapter reads by position. A tapped row is stored in selectedIndex, and a password
 * dialog then feeds submitLoss, which checks the password and sends the request with lossListener
 * as the reply handler. That handler later reads selectedIndex, statuses and adapter, so these
 * fields are shared with it.
 */
package com.bridetor.hebei.ui.Loss;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountLossListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

/**
 * 账户挂失: 列出下挂账户 (AccountManageQueryCallback 传来的 acct<i>, acctTypNm<i>, acctStat<i>,
 * openBrchNm<i>, length), 点选账户并输入账户密码后发送 MBS9000110, 应答 MBS9000111 由
 * AccountLossCallback 处理
 */
public class ActivityAccountLossList extends ActivityBase {
	Context context = this;
	TextView titleView;
	TextView infoView;
	ListView listView;
	int length;
	String[] accts;
	String[] typeNames;
	String[] statuses;
	String[] orgNames;
	int selectedIndex;
	BaseAdapter adapter;
	AccountLossListener lossListener = new AccountLossCallback(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 from a child screen is passed on to this screen's caller and this screen
		// closes too, so the chain unwinds.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_loss_list);
		titleView = (TextView) findViewById(R.id.listtitle);
		infoView = (TextView) findViewById(R.id.listInfo);
		listView = (ListView) findViewById(R.id.acctMagList);
		titleView.setText("账户挂失");
		infoView.setText("选择您要挂失的账户");
		Bundle bundle = getIntent().getExtras();
		// Without extras, length stays 0, the arrays are empty and the loop is skipped, so a
		// missing bundle gives an empty list and no crash.
		if (bundle != null) {
			length = bundle.getInt("length");
		}
		accts = new String[length];
		typeNames = new String[length];
		statuses = new String[length];
		orgNames = new String[length];
		// Extras are keyed by field name plus index, e.g. acct0 and acctTypNm0 for the first row;
		// a missing key leaves that entry null.
		for (int i = 0; i < length; i++) {
			accts[i] = bundle.getString("acct" + i);
			typeNames[i] = bundle.getString("acctTypNm" + i);
			statuses[i] = bundle.getString("acctStat" + i);
			orgNames[i] = bundle.getString("openBrchNm" + i);
		}
		adapter = new LossAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (!AppUtils.isDoubleClick()) {
					// selectedIndex must be set before the dialog opens, so that the title,
					// submitLoss and the reply handler all use this row.
					selectedIndex = position;
					showPasswordDialog();
				}
			}
		});
	}

	/** 输入账户密码并确认挂失 */
	void showPasswordDialog() {
		final EditText passwordEdit = new EditText(context);
		passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		new AlertDialog.Builder(context).setTitle("挂失账户 " + accts[selectedIndex])
				.setMessage("请输入账户密码").setView(passwordEdit)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(android.content.DialogInterface dialog, int which) {
						submitLoss(passwordEdit.getText().toString());
					}
				}).show();
	}

	/**
	 * Checks run in order: empty first, then a length other than exactly 6; e.g. 12345 fails the
	 * second check and nothing is sent.
	 */
	void submitLoss(String password) {
		if (AppUtils.isEmpty(password)) {
			AppUtils.showDialogWithBack(context, "提示", "请输入账户密码");
		} else if (password.length() != 6) {
			AppUtils.showDialogWithBack(context, "提示", "账户密码长度为6位");
		} else {
			AppUtils.showProgress(context);
			// Three name-value pairs; the password goes out as the SHA-1 hex from
			// AppUtils.sha1Hex, not as typed.
			String[][] params = new String[3][2];
			params[0][0] = "serviceType";
			params[0][1] = "MBS9000110";
			params[1][0] = "acct";
			params[1][1] = accts[selectedIndex];
			params[2][0] = "password";
			params[2][1] = AppUtils.sha1Hex(password);
			TaskDispatcher.getInstance().execute(new ServiceRequest(params), lossListener);
		}
	}

	/** 账户行: 账号, 账户类型 (状态), 开户网点 */
	final class LossAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// The row count comes from length, the same count the arrays were sized with.
			return length;
		}

		@Override
		public Object getItem(int position) {
			return accts[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused, and all three text fields are overwritten, so no
			// stale text remains.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.account_inner_item, null);
			}
			((TextView) convertView.findViewById(R.id.inner_accountNum)).setText(accts[position]);
			// An empty or null status adds nothing; e.g. status S with type T shows T（S）.
			String status = AppUtils.isEmpty(statuses[position]) ? "" : "（" + statuses[position] + "）";
			((TextView) convertView.findViewById(R.id.inner_acctTyp)).setText(typeNames[position] + status);
			((TextView) convertView.findViewById(R.id.inner_acctOrg)).setText(orgNames[position] == null ? "" : orgNames[position].trim());
			return convertView;
		}
	}
}
