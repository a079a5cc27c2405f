/*
 * Shows the details of the chosen share-capital account and offers two menu entries that lead on
 * to a transaction query or a dividend query. The account values come from the acctSelect string
 * array and are paired by position with five labels in a SimpleAdapter-backed list.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SubsQuerySearch extends ActivityBase
{

	Context ctx = this;

	// 查询列表
	ListView resultList;
	// 查询列表项对应的数据
	String[] selectedAcct;
	// 列表显示数据
	ArrayList rows;  	
	// 列表按钮事件
	private RelativeLayout menu0Layout, menu1Layout;
	SimpleAdapter rowAdapter;

	/**
	 * There are five labels, so acctSelect must carry at least five values in the order account,
	 * settlement account, share count, share date, opening branch; a shorter array throws in the
	 * loop below.
	 */
	String[] labels =
	{
			"股金帐号", "结算账户", "持股数", "入股日期", "开户机构"
	};


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subs_query_search_list_detail);

		// 获取上一个页面传进来的数据
		final Bundle extras = getIntent().getExtras();
		selectedAcct = extras.getStringArray("acctSelect");

		// 列表按钮
		menu0Layout = (RelativeLayout) findViewById(R.id.subsearch_menu0);
		// menu0 gets TradeQueryMenuClickListener and menu1 gets DividendQueryMenuClickListener.
		menu0Layout.setOnClickListener(new TradeQueryMenuClickListener(this));
		menu1Layout = (RelativeLayout) findViewById(R.id.subsearch_menu1);
		menu1Layout.setOnClickListener(new DividendQueryMenuClickListener(this));

		resultList = (ListView) findViewById(R.id.acctMagList);

		rows = new ArrayList();

		// 准备列表填充数据
		for (int i = 0; i < labels.length; i++)
		{
			final HashMap item = new HashMap();
			item.put("LeftItemText", labels[i] + ":");
			item.put("RightItemText", selectedAcct[i]);
			rows.add(item);
		}

		// 初始化适配器、填充ListView
		rowAdapter = new SimpleAdapter(this, rows, R.layout.default_info_list_item,
				new String[] { "LeftItemText", "RightItemText" }, new int[] { R.id.LeftItemText,
						R.id.RightItemText });
		resultList.setAdapter(rowAdapter);
		resultList.invalidate();
		AppUtils.adjustListViewHeight(resultList);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}
}
