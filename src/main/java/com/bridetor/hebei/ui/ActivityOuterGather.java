/*
 * Lists saved payees passed in Intent extras. The "length" extra gives the count, and indexed keys
 * fill four parallel arrays: account number, name, opening branch name and branch id. The list
 * adapter and item-click listener are both given this activity, and the arrays stay on the
 * instance for them.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AccountInfo;

public class ActivityOuterGather extends ActivityBase {

	TextView payeeAcctText;
	TextView payeeNameText;
	TextView openBranchText;
	ListView accountListView;

	AccountInfo[] accountItems = null;
	String[] payeeAcctNbs = null;
	String[] payeeNames = null;
	String[] openBranchNames = null;
	String[] rcvBranchIds = null;
	int accountCount = 0;
	boolean loadedFlag = false;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outer_gather_list);

		accountListView = (ListView) findViewById(R.id.accountOuterGatherlist);

		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			accountCount = extras.getInt("length");
			// accountItems sets the loop bound, but its entries are not filled here. If "length"
			// is absent, getInt returns 0, so every array is empty and the list shows nothing.
			accountItems = new AccountInfo[accountCount];
			payeeAcctNbs = new String[accountCount];
			payeeNames = new String[accountCount];
			openBranchNames = new String[accountCount];
			rcvBranchIds = new String[accountCount];

			for (int i = 0; i < accountItems.length; i++) {
				// Keys are the prefix plus the index. For example, with length 2 the loop reads
				// pyeAcctNb0 and pyeAcctNb1, and likewise for the other three prefixes.
				payeeAcctNbs[i] = extras.getString("pyeAcctNb" + i);
				payeeNames[i] = extras.getString("pyeNm" + i);
				openBranchNames[i] = extras.getString("openBrchNm" + i);
				rcvBranchIds[i] = extras.getString("rcvBrchId" + i);// 开户行行号

			}
		}
		accountListView.setAdapter(new OuterGatherAdapter(ActivityOuterGather.this,context));
		accountListView.setOnItemClickListener(new OuterGatherItemClickListener(this));
	}

}
