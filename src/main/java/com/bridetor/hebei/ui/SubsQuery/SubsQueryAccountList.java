/*
 * Lists the share-capital accounts handed over by the previous screen and lets the user pick one.
 * onCreate creates the items list before building AccountListAdapter and then calls loadAccounts.
 * loadAccounts parses each passed account into a map, adds it to items, sets the item click
 * handler and notifies the adapter so the new rows appear.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

import java.util.ArrayList;
import java.util.HashMap;

// 我的股金  - 股金帐号展示页面
public class SubsQueryAccountList extends ActivityBase
{
	Context ctx = this;

	ListView listView;
	// 帐号列表数据
	ArrayList items;
	private AccountListAdapter adapter;

	// 列表标题
	TextView titleText;
	// 列表信息提示
	TextView hintText;
	TextView stockAcctText;
	TextView merchAcctText;

	TextView stockNumText;

	TextView stockBgnDtText;

	TextView openBrchText;

	/**
	 * Relies on items already existing; a turnPageTotalQnt of 0 leaves the list empty, but the
	 * click handler is still set.
	 */
	private void loadAccounts()
	{
		// 获取上一个页面传进来的数据
		final Bundle extras = getIntent().getExtras();

		System.out.println(extras);

		final int totalCount = extras.getInt("turnPageTotalQnt");

		// 解析传入的帐号数据
		for (int i = 0; i < totalCount; i++)
		{
			final String[] rightValues = extras.getStringArray("right" + i);

			final HashMap record = SubsQueryFieldMap.getInstance()
					.acctArrayToMap(rightValues);

			items.add(record);
		}

		// 设定列表项事件
		listView.setOnItemClickListener(new AccountItemClickListener(this));

		// 通知适配器，刷新界面
		adapter.notifyDataSetChanged();
	}

	   @Override
       protected void onActivityResult(int requestCode, int resultCode, Intent data)
       {
            super.onActivityResult(requestCode, resultCode, data);
            // Finishes on 0x000b without calling setResult, so that code is not passed on to this
            // screen's caller.
            if (resultCode == 0x000b)
            {
            	finish();
            }
       }
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_loss_list);

		titleText = (TextView) findViewById(R.id.listtitle);
		hintText = (TextView) findViewById(R.id.listInfo);

		listView = (ListView) findViewById(R.id.acctMagList);
		
		titleText.setText("股金查询");
		hintText.setText("选择你要查询的股金帐号");

		// 加载账号列表项
		items = new ArrayList();

		// 初始化适配器、填充ListView
		adapter = new AccountListAdapter(this, ctx);
		listView.setAdapter(adapter);

		// Must run after items is created and the adapter is set, since it adds to items and then
		// notifies that adapter.
		loadAccounts();
		
	}
}
