/*
 * Shows accounts passed in as index-suffixed extras. onCreate rebuilds parallel arrays of account
 * number, type and branch name from keys such as "acct0", then hands this activity to
 * AccountListAdapter and AccountItemClickListener.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityInnerouterAccountList extends ActivityBase {
	TextView firstHeaderView, secondHeaderView, thirdHeaderView;
	int accountCount = 0;
	ListView accountListView;
	private Context activityContext = this;
	private Context context = this;
	AccountInfo[] accounts = null;

	String accountNumbers[] = null;
	String accountTypes[] = null;
	String branchNames[] = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_account_list);
		

		accountListView = (ListView) findViewById(R.id.acctMagList);
		Bundle e = this.getIntent().getExtras();
		if(e!=null)
		{
			// Bundle.getInt returns 0 when "length" is absent, so a sender with no accounts yields
			// zero-length arrays. If there are no extras at all, the arrays stay null.
			accountCount = e.getInt("length");
			accounts = new AccountInfo[accountCount];
			accountNumbers = new String[accountCount];
			accountTypes = new String[accountCount];
			branchNames = new String[accountCount];
			// Index i in all three arrays refers to the same account, so the arrays must keep the
			// same length and be filled together.
			for(int i = 0; i < accountCount; i++)
			{
				accountNumbers[i] = e.getString("acct" + i);
				accountTypes[i] = e.getString("acctTyp" + i);
				branchNames[i] = e.getString("openBrchNm" + i);
			}
		}

		accountListView.setAdapter(new AccountListAdapter(this, context));
		accountListView.setOnItemClickListener(new AccountItemClickListener(this));
		
		


	}

	
}
