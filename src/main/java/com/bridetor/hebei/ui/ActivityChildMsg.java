/*
 * Sub-account list screen. It reads a count and per-index values from the extras into parallel
 * arrays, one slot per sub-account, then binds them to an adapter and an item listener. Result
 * code 11 from a child screen is passed upward.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

/**
 * 子账户列表: ChildMsgHandler 把子账户查询应答按下标放进 extras (acctKind0, bal0 ..., length)
 */
public class ActivityChildMsg extends ActivityBase {
	Context context = this;
	ListView childListView;
	TextView numText;
	int count = 0;
	String[] details;	// 子账号
	String[] styles;	// 储种
	String[] startDates;	// 开户日期
	String[] endDates;	// 到期日
	String[] limitTimes;	// 存期 (到期日)
	String[] moneys;	// 余额
	String[] avlMoneys;	// 可用余额
	String[] rates;		// 利率
	String[] statuses;	// 状态
	TextView typeView, startDateView, endDateView, periodView, balView, avlView, rateView, statusView;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 is forwarded with setResult and this screen finishes, so the code climbs the
		// stack one screen at a time.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_child_msg);
		numText = (TextView) findViewById(R.id.child_msg_num);
		childListView = (ListView) findViewById(R.id.acctChildListview);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			numText.setText(bundle.getString("balAcct"));
			// With no extras, count stays 0 and every array is empty, so the loop below never
			// reads the null bundle.
			count = bundle.getInt("length");
		}
		// All nine arrays have length count, so index i describes the same sub-account in each.
		details = new String[count];
		styles = new String[count];
		startDates = new String[count];
		endDates = new String[count];
		limitTimes = new String[count];
		moneys = new String[count];
		avlMoneys = new String[count];
		rates = new String[count];
		statuses = new String[count];
		for (int i = 0; i < count; i++) {
			// Keys are a field name plus the index; for example, count 2 reads bal0 and bal1.
			details[i] = bundle.getString("sonAccountNumber" + i);
			styles[i] = bundle.getString("acctKind" + i);
			startDates[i] = bundle.getString("openDt" + i);
			endDates[i] = bundle.getString("dueDt" + i);
			// An empty due date gives an empty label; otherwise the formatted date is followed by
			// 到期.
			limitTimes[i] = AppUtils.isEmpty(endDates[i]) ? "" : AppUtils.formatYyyyMmDd(endDates[i]) + "到期";
			moneys[i] = bundle.getString("bal" + i);
			avlMoneys[i] = bundle.getString("avlBal" + i);
			rates[i] = bundle.getString("acctRate" + i);
			// A missing status becomes empty text, while other missing values stay null.
			statuses[i] = bundle.getString("acctStt" + i) == null ? "" : bundle.getString("acctStt" + i);
		}
		// The adapter receives this screen, whose package-visible arrays hold the row data.
		childListView.setAdapter(new ChildMsgAdapter(this, context));
		childListView.setOnItemClickListener(new ChildMsgItemClickListener(this));
		AppUtils.adjustListViewHeight(childListView);
	}
}
