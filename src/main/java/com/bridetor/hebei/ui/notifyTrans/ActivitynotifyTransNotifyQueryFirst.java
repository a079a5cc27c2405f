/*
 * First step of the notice query. It shows the account summary from the intent and lets the user
 * pick start and end dates, both set up through AppUtils.setClickHandler. QueryButtonListener
 * handles the confirm button, and this class sends no request itself. Result codes 11 and 16 from
 * screens it starts are passed back to its caller and close this screen.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivitynotifyTransNotifyQueryFirst extends ActivityBase {

	Context context = this;

	ListView acctListView;
	TextView startDateView;
	TextView endDateView;

	Button confirmButton;

	/**
	 * Same seven-label order as the notify form; rightValues needs one value per label, or
	 * onCreate throws ArrayIndexOutOfBoundsException.
	 */
	String[] rightValues;
	String subAccount;

	ArrayList infoItems;
	SimpleAdapter infoAdapter;

	String[] labels = { "账户", "账户类型", "余额", "可用余额", "利率", "开户日期", "状态" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notify_trans_notify_query_first);
		Bundle extras = getIntent().getExtras();
		this.rightValues = extras.getStringArray("right");
		this.subAccount = extras.getString("acctSub");
		endDateView = (TextView) findViewById(R.id.trans_search_end_date); //  到期日期
		startDateView = (TextView) findViewById(R.id.trans_search_start_date); //  开始日期
		AppUtils.setClickHandler(this.context, endDateView);
		AppUtils.setClickHandler(this.context, startDateView);
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		confirmButton.setOnClickListener(new QueryButtonListener(this));
		acctListView = (ListView) findViewById(R.id.acctMagList);
		infoItems = new ArrayList();
		// Each row pairs a label and its value, for example "账户:" shown beside rightValues[0].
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

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
