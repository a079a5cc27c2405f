/*
 * Lists the accounts that can be managed, with an add button. onCreate fills parallel number, type
 * and branch arrays from indexed extras, and AccountManageAdapter reads them through this
 * activity. A child result of 13 carries a refreshed list, so the arrays are rebuilt and a new
 * adapter is attached. A result of 11 is passed up and the screen closes.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AccountInfo;

public class ActivityAccountManage extends ActivityBase
{
	ListView accountListView;
	TextView typeText;
	TextView numText;
	TextView orgText;
	Button addButton;
	AccountInfo[] accounts=null;
	String[] accountNumbers=null;
	String[] accountTypes=null;
	String[] openBranchNames=null;
	int accountCount=0;
	/**
	 * Both contexts refer to this activity; listContext is the one passed to the first adapter.
	 */
	Context listContext=this;
	Context context=this;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		if(resultCode==11)
		{
			setResult(11);
			this.finish();
		}
		else if(resultCode==13)
		{
			// A result of 13 is expected to come with a data intent carrying the new list.
			Bundle bundle = data.getExtras();
			if(bundle!=null)
			{
				accountCount=bundle.getInt("length");
				accounts=new AccountInfo[accountCount];
				accountNumbers=new String[accountCount];
				accountTypes=new String[accountCount];
				openBranchNames=new String[accountCount];
				for (int i = 0; i < accountCount; i++) {
	
					accountNumbers[i]=bundle.getString("acct"+i);
					accountTypes[i]=bundle.getString("acctTyp"+i);
					// Branch names from a refresh are trimmed, whereas onCreate stores them as
					// received.
					openBranchNames[i]=bundle.getString("openBrchNm"+i).trim();	
				}
			}
			// A fresh adapter over the rebuilt arrays is attached, and setting it is what redraws
			// the list.
			AccountManageAdapter adapter=new AccountManageAdapter(this,context);
			adapter.notifyDataSetChanged();
			accountListView.setAdapter(adapter);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_inquiry_list);
		accountListView=(ListView)findViewById(R.id.acctMagList);
		addButton=(Button)findViewById(R.id.acct_mag_add);		
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null)
		{
			accountCount=bundle.getInt("length");
			accounts=new AccountInfo[accountCount];
			accountNumbers=new String[accountCount];
			accountTypes=new String[accountCount];
			openBranchNames=new String[accountCount];
			for (int i = 0; i < accountCount; i++) {

				accountNumbers[i]=bundle.getString("acct"+i);
				accountTypes[i]=bundle.getString("acctTyp"+i);
				openBranchNames[i]=bundle.getString("openBrchNm"+i);		
			}
		}
		
		accountListView.setAdapter(new AccountManageAdapter(this,listContext));
		accountListView.setOnItemClickListener(new AccountManageItemClickListener(this));
		addButton.setOnClickListener(new AccountManageAddClickListener(this));
	}
}
