/*
 * Lists the accounts passed in Intent extras so one can be picked. The "length" extra gives the
 * count, and acct, acctStat and acctTyp with an index suffix fill parallel arrays. The adapter,
 * item-click listener and balance callback are built with this activity. A RESULT_OK from a child
 * screen closes this one, and the back key finishes it.
 */
package com.bridetor.hebei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.BalanceCallback;

public class ActivityOuterSearch extends ActivityBase {

	private ListView accountListView;

	AccountInfo[] accountItems = null;
	String[] acctNbs = null;
	String[] acctStats = null;
	String[] acctTyps = null;

	int accountCount = 0;
	boolean loadedFlag = false;
	Context context = this;
	BalanceCallback searchListener = new OuterSearchListener(this);

	TextView acctText;
	TextView acctStatText;
	TextView acctTypText;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// When a child screen reports RESULT_OK, this list closes too.
		if (resultCode == Activity.RESULT_OK) {
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_inner_list);

		accountListView = (ListView) findViewById(R.id.accountListview);

		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			// If "length" is absent, getInt returns 0 and all arrays are empty. For example,
			// length 3 reads acct0 through acct2.
			accountCount = extras.getInt("length");
			accountItems = new AccountInfo[accountCount];
			acctNbs = new String[accountCount];
			acctStats = new String[accountCount];
			acctTyps = new String[accountCount];

			for (int i = 0; i < accountItems.length; i++) {
				acctNbs[i] = extras.getString("acct" + i);
				acctStats[i] = extras.getString("acctStat" + i);
				acctTyps[i] = extras.getString("acctTyp" + i);
			}
		}

		accountListView.setAdapter(new OuterSearchAdapter(ActivityOuterSearch.this,context));

		accountListView
				.setOnItemClickListener(new OuterSearchItemClickListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back press finishes the screen, and held-key repeats are ignored. Every
		// key returns false without calling the superclass, so each event is reported as
		// unhandled.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			finish();
		}

		return false;

	}
}
