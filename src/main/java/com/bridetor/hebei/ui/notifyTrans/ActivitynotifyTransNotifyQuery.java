/*
 * Lists the notices for one account. On creation it reads the account, sub-account and date range
 * from the intent, shows a progress indicator and immediately sends one query request.
 * NotifyQueryResponseCallback handles the reply, and NoticeItemClickListener handles taps on list
 * rows. Result codes 11 and 16 from child screens are passed back up.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ScrollView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.Hashtable;

public class ActivitynotifyTransNotifyQuery extends ActivityBase {

	Context context = this;

	ListView acctListView;

	/**
	 * Result rows as string-keyed tables; the list is created empty in onCreate before the request
	 * is sent.
	 */
	ArrayList<Hashtable<String, String>> resultItems;
	ScrollView scrollView;
	String noticeAccount;
	String beginDate;
	String endDate;
	String subAccount;

	ResponseListener queryCallback = new NotifyQueryResponseCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notify_trans_notify_query);
		resultItems = new ArrayList();
		Bundle extras = getIntent().getExtras();
		this.noticeAccount = extras.getString("noticeAcct");
		this.beginDate = extras.getString("bgnDt");
		this.endDate = extras.getString("endDt");
		this.subAccount = extras.getString("subAcct");

		acctListView = (ListView) findViewById(R.id.acctChildListviewleft);
		acctListView.setOnItemClickListener(new NoticeItemClickListener(this));

		AppUtils.showProgress(this);
		// The fixed filters noticeStat "1" and noticeDealStat "0" go with the caller's dates,
		// which are passed on unchanged.
		String[][] params = new String[][] { { "serviceType", "MBS3002510" }, { "noticeAcct", noticeAccount },
				{ "subAcct", subAccount }, { "bgnDt", beginDate }, { "endDt", endDate },
				{ "noticeStat", "1" }, { "noticeDealStat", "0" }, };
		TaskDispatcher.getInstance().execute(new ServiceRequest(params), queryCallback);

		scrollView = (ScrollView) findViewById(R.id.scroll);

		// Posting puts ScrollToTopRunnable on the view's message queue, so it runs after onCreate
		// returns rather than at once.
		scrollView.post(new ScrollToTopRunnable(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 关闭当前 activity
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
		if (resultCode == 16) {
			setResult(16);
			finish();
		}
	}

}
