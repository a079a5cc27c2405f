/*
 * Shows a list of accounts and returns the one tapped. onCreate reads a "length" count plus acct
 * and acctTypNm extras per index, shows rows as "type - account", and returns the tapped account
 * number under "account_details" with result code 511. listCallback, once a balance reply arrives,
 * works on the shared accountItems field and answers with result code 51 and a fuller set of
 * account fields. A RESULT_OK from a child screen closes this one.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

/**
* 功能名称】账户查询列表<br>
* 【功能说明】包括账户查询列表的选择<br>
*/
public class ActivityInnerList extends ActivityBase {
	
	/**
	 * 行内查询账户Listview
	 */
	ListView accountListView;
	
	TextView titleView;
	
	TextView subtitleView;

	/**
	 * 账户个数
	 */
	int count = 0;
	
	boolean flag = false;
	
	//查询转入账户回调
	BalanceCallback listCallback = new BalanceCallback() {

		@Override
		public void onResponse(BalanceResponse response) {
			String rspCode = response.msgProCd, rspDesc = response.msgDesc;
			// A BalanceResponse carries no account list.
			AccountInfo[] accountInfos = null;
			
			// The progress is closed before the code is checked, so it is dismissed for every
			// outcome.
			AppUtils.closeProgress();
			
			// A non-success code only shows the server's rspDesc and leaves the list as it was.
			if(!AppConfig.SUCCESS.equals(rspCode)) {
				AppUtils.showAlertDialog(hostContext,rspDesc);		
			} else {
				// Stored in the field so that both the adapter and the click handler below read
				// the same array.
				accountItems = accountInfos;
				
				// A null or empty array ends with an account error alert, and the adapter is not
				// replaced.
				if(accountItems==null||accountItems.length<=0){
					AppUtils.showAlertDialog(hostContext, "帐户有误，可能被管制，请使用其他帐户。");
					return;
				}
				
				// Rows from this adapter read "branch name - account" from each AccountInfo,
				// unlike the "type - account" rows set in onCreate.
				accountListView.setAdapter(new BaseAdapter() {
					@Override
					public int getCount() {
						return accountItems.length;
					}
					@Override
					public Object getItem(int arg0) {
						return accountItems[arg0];
					}
					@Override
					public long getItemId(int arg0) {
						return arg0;
					}
					@Override
					public View getView(int position, View convertView,ViewGroup parent) {
						
						AccountInfo item = (AccountInfo) getItem(position);
						TextView view = new TextView(hostContext);
						//开户网点 - 账号
						view.setText(item.openBrchNm + " - " + item.acct);
						view.setTextSize(18.0f);
						view.setTextColor(Color.BLACK);
						view.setPadding(10, 10, 0, 10);
						
						return view;
					}
				});
				
			//当点击item之后
			accountListView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {

					
					// Reads accountItems at click time, so it reflects whatever array the callback
					// last stored.
					AccountInfo account = accountItems[position];

					Intent intent = new Intent();

					Bundle bundle = new Bundle();
					
					// Each detail field of the chosen AccountInfo goes under its own key, so the
					// receiver can show the account without a new query.
					bundle.putString("account_details", account.acct);//账号
					bundle.putString("openBranch_details", account.openBrchNm);//开户网点名称
					bundle.putString("aliasname_details", account.accountAliasName);//别名
					bundle.putString("addbalanc_details", account.frozenBalance);
					bundle.putString("validbalanc_details", account.availableBalance);//可用余额
					bundle.putString("accountbalanc_details", account.accountBalance);//账面余额
					bundle.putString("regplace_details", account.registerPlace);
					
					bundle.putString("login_acct", account.loginAccount);//登录账号
					bundle.putString("yunyong_right", account.operationRightList);
					
					intent.putExtras(bundle);
					
					// Code 51 marks this detailed reply, apart from the 511 used by the list built
					// in onCreate.
					setResult(51, intent);
					finish();
					
				}
			});
			}
		}
	};
	
	/**
	 * 行内查询账户账户信息
	 */
	AccountInfo[] accountItems = null;
	
	/**
	 * 账户
	 */
	String[] acctNbs = null;
	
	/**
	 * 账户类型
	 */
	String[] acctTypeNames = null;

	Context hostContext = this;
	
	/**
	 * 返回参数处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK closes this screen; any other code leaves the list open.
		switch(resultCode){
		case RESULT_OK:
			finish();
		}
	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.inner_gather_list);
		
		accountListView = (ListView) findViewById(R.id.accountGatherlist);
		
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			// Bundle.getInt returns 0 for a missing "length", which yields an empty list.
			count = bundle.getInt("length");
			// accountItems is only sized; its length sets the row count, and the row text comes
			// from acctNbs and acctTypeNames.
			accountItems = new AccountInfo[count];
			acctNbs = new String[count];
			acctTypeNames = new String[count];

			for (int i = 0; i < accountItems.length; i++) {
				// Keys are indexed: "acct0", "acctTypNm0", "acct1" and so on.
				acctNbs[i] = bundle.getString("acct" + i);
				acctTypeNames[i] = bundle.getString("acctTypNm" + i);
			}
		
		}
			
		//Listview显示
		accountListView.setAdapter(new BaseAdapter() {

				@Override
				public int getCount() {
					// Equals count, since accountItems was sized from it.
					return accountItems.length;
				}
				
				@Override
				public Object getItem(int arg0) {
					return accountItems[arg0];
				}

				@Override
				public long getItemId(int arg0) {
					return arg0;
				}
				
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					//人性化显示：账户类型-账户
					TextView view = new TextView(hostContext);
						
					view.setText(acctTypeNames[position] + " - " + acctNbs[position]);
					view.setTextSize(18.0f);
					view.setTextColor(Color.BLACK);
					view.setPadding(10, 10, 0, 10);
							
					return view;
					}
		});
					
		//当点击item之后
		accountListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
				Intent intent = new Intent();

				Bundle bundle = new Bundle();
				
				// Only the account number is returned here, unlike the detailed reply built by
				// listCallback.
				bundle.putString("account_details", acctNbs[position]);//账号
					
					intent.putExtras(bundle);
					
					// The caller tells this reply from listCallback's 51 by the code 511.
					setResult(511, intent);
					finish();
				}
			});
		}

	
}
