/*
 * Lists the payees passed in the launching intent and returns the one tapped. onCreate reads a
 * "length" count and that many pyeAcctNb/pyeNm pairs into parallel arrays and shows each pair as
 * "name - account". A tap sends the pair back with result code 13, which ActivityInnerTransfer
 * uses to fill its payee fields. A "text" extra of "1" retitles the screen for credit card
 * repayment.
 */
package com.bridetor.hebei.ui;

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

/**
 * 功能名称】收款方账号列表<br>
 * 【功能说明】包括收款方账号列表的选择<br>
 */
public class ActivityInnerGather extends ActivityBase {

	/**
	 * 收款方账户信息
	 */
	AccountInfo[] accountItems = null;
	
	/**
	 * 账户
	 */
	String[] payeeAccounts = null;
	
	/**
	 * 账户名
	 */
	String[] payeeNames = null;
	
	/**
	 * 收款方账号个数
	 */
	int count = 0;
	
	boolean flag;
	
	/**
	 * 收款方账户Listview
	 */
	private ListView accountListView;

	Context hostContext = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_gather_list);
	
		accountListView = (ListView) findViewById(R.id.accountGatherlist);
	
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			count = bundle.getInt("length");

			// accountItems is only sized, never filled; its length drives the loop and getCount.
			// For example, a length of 3 gives three rows, and getItem returns null for each.
			accountItems = new AccountInfo[count];
			payeeAccounts = new String[count];
			payeeNames = new String[count];

			
			for (int i = 0; i < accountItems.length; i++) {
				// Keys carry the row index as a suffix: "pyeAcctNb0", "pyeNm0", "pyeAcctNb1" and
				// so on.
				payeeAccounts[i] = bundle.getString("pyeAcctNb" + i);
				payeeNames[i] = bundle.getString("pyeNm" + i);
			}
		}
		
		//Listview显示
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
			public View getView(int position, View convertView, ViewGroup parent) {
				//人性化显示：账户名-账户
				TextView view = new TextView(hostContext);
				
				view.setText(payeeNames[position] + " - " + payeeAccounts[position]);
				view.setTextSize(18.0f);
				view.setTextColor(Color.BLACK);
				view.setPadding(10, 10, 0, 10);

				return view;
			}
		});
			
		//当点击item 之后
		accountListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				//账户信息存入Bundle转走
				bundle.putString("inner_gather_num", payeeAccounts[position]);
				bundle.putString("inner_gather_nm", payeeNames[position]);
				intent.putExtras(bundle);
				setResult(13,intent);
				finish();
			}
		});
		
		//判断信用卡还款标识，改变标题
        String text = getIntent().getExtras().getString("text");
        // Only the exact string "1" retitles; any other value keeps the layout's title.
        if(text.equals("1")){
        	((TextView) findViewById(R.id.account_title)).setText("信用卡还款");
        }  
	}

}
