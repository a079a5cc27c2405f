/*
 * Lists the user's accounts so one can be chosen for a query. Extras supply a flag that picks the
 * title and a count of indexed account number, type and branch-name entries stored in parallel
 * arrays. AccountInquiryAdapter and the item click listener are built with this activity to read
 * those arrays. A child result of 11 closes the screen.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AccountInfo;

public class ActivityAccountInquiry extends ActivityBase 
{
	private ListView accountListView;
	TextView titleText;
	TextView hintText;
	AccountInfo[] accounts=null;
	String[] accountNumbers=null;
	String[] accountTypes=null;
	String[] openBranchNames=null;
	int accountCount=0;
	boolean loaded=false;
	TextView firstText;
	TextView secondText;
	TextView thirdText;
	/**
	 * The default of 111 matches neither title case, so without extras the layout's own title is
	 * left.
	 */
	int transferFlag=111;
	Context context=this;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11)
		{
			this.finish();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_inner_list);
		Bundle bundle = getIntent().getExtras();
 		if(bundle !=null)
		{
 			// Bundle.getInt returns 0 for a missing key, which selects the "账户查询" title.
 			transferFlag = bundle.getInt("flag_transfer");
			accountCount = bundle.getInt("length");
			// The AccountInfo array is sized here but its elements are left unset; the loop below
			// is bounded by its length.
			accounts = new AccountInfo[accountCount];
			accountNumbers = new String[accountCount];
			accountTypes = new String[accountCount];
			openBranchNames = new String[accountCount];
			for (int i = 0; i <accounts.length; i++) 
			{
				accountNumbers[i] = bundle.getString("acct" + i);
				accountTypes[i] = bundle.getString("acctTyp" + i);
				// Branch names are trimmed, so every "openBrchNm" entry up to length must be
				// present.
				openBranchNames[i] = bundle.getString("openBrchNm" + i).trim();

			}
		}
		titleText =(TextView)findViewById(R.id.inner_account_title);
		hintText =(TextView)findViewById(R.id.text_pay_num);
		hintText.setText("选择您要查询的账户");
		if(transferFlag == 0){
			titleText.setText("账户查询");
		}else if(transferFlag == 3){
			titleText.setText("转账交易查询");
		}
		//得到资源配置中的列表
		accountListView = (ListView)findViewById(R.id.accountListview);
		//实例化数据适配器
		accountListView.setAdapter(new AccountInquiryAdapter(this,context));
		accountListView.setOnItemClickListener(new AccountInquiryItemClickListener(this));
	}

	
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
	}
}
