/*
 * Shows one share-capital record as label and value rows. The menu extra picks the label set: 0
 * for an account detail entry with six labels, or 1 for a dividend entry with nine. The right
 * string array supplies the values by position. The rows go through a SimpleAdapter into a
 * ListView whose height is then adjusted.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SubsInquerySearchListDetails extends ActivityBase
{
	private Context ctx = this;

	LinearLayout detailLayout;
	TextView acctText;
	
	ListView detailList;
	// 明细列表数据
	ArrayList rows;
	SimpleAdapter rowAdapter;

	/**
	 * Row 0 has 6 labels and row 1 has 9. menuType is used directly as the row index, so it must
	 * be 0 or 1.
	 */
	String[][] menuLabels =
	{
		{ "股金帐号", "交易日期", "分红金额", "股金发生额", "持股数", "摘要" },
		{ "股金帐号", "分红日期", "分红年度", "分红金额合计", "分红比例",
			"转增股本金额", "转增股本占红利金额比重", "现金分红", "现金分红占红利金额比重" }
	};
	

	String acctNum;   //股金帐号
	int menuType;     // 菜单类型
	String[] rightValues;  // 明细数据
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loan_query_search_list_detail);

		// 获取上一个页面传进来的数据
		final Bundle extras = getIntent().getExtras();
		
		menuType = extras.getInt("menu");
		acctNum = extras.getString("loan_menu_acctnum");
		rightValues = extras.getStringArray("right");

		detailLayout = (LinearLayout) findViewById(R.id.loan_search_acct_layout);
		acctText = (TextView) findViewById(R.id.loan_search_acct);
		acctText.setText(acctNum);
		
		detailList = (ListView) findViewById(R.id.acctMagList);
		
		rows = new ArrayList();
		
		// 账户明细查询时不显示股金帐号一栏
		if (menuType == 0)
		{
			detailLayout.setVisibility(View.GONE);
		}
		
		// 准备列表填充数据
		for (int i = 0; i < menuLabels[menuType].length; i++)
		{
			final HashMap item = new HashMap();
			
			item.put("LeftItemText", menuLabels[menuType][i] + ":");
			item.put("RightItemText", rightValues[i]);
			rows.add(item);
		}

		// 初始化适配器、填充ListView
		rowAdapter = new SimpleAdapter(this, rows, R.layout.default_info_list_item,
				new String[] { "LeftItemText", "RightItemText" }, new int[] { R.id.LeftItemText, R.id.RightItemText });
		
		detailList.setAdapter(rowAdapter);
		detailList.invalidate();
		AppUtils.adjustListViewHeight(detailList);
		
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}
}
