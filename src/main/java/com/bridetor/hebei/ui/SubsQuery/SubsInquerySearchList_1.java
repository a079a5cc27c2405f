/*
 * Lists share-capital query results and can request more pages. onCreate parses every record
 * passed by the previous screen into records. It copies each record's date and amount into items
 * for display, and hides the load-more button when the isover extra is true. appendRows copies
 * from records starting at the one-based pageStart. queryPage sends a page request whose reply
 * goes to responseCallback.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SubsInquerySearchList_1 extends ActivityBase
{
	Context ctx = this;
	
	// UI 控件
	Button queryButton;
	TextView acctText;
	TextView typeText;
	ListView listView;
	SimpleAdapter adapter;
	TextView menuTitle;
	
	ArrayList records;
	ArrayList items;
	String typeName;
	String stockAcct;
	
	String startDate;
	String endDate;
	int totalCount;
	int menuType;
	String serviceType;
	
	/*分页使用 */
	public int pageSize = 5;
	/**
	 * One-based position of the first record. queryPage sends it as turnPageBgnPos, and appendRows
	 * subtracts 1 from it to index records.
	 */
	int pageStart = 1;
	
	/**
	 * 查找
	 */
	ResponseListener responseCallback = new SearchListCallback(this);
	
	
	public final void queryPage()
    {
    	AppUtils.showProgress(ctx);
    	// Six name-value pairs are sent in this order. pageStart and pageSize are turned into
    	// strings, so with the defaults the request asks for 5 records starting at position 1.
    	String[][] paramsGroup = new String[6][2]; 
    	paramsGroup[0][0] = "serviceType";
		paramsGroup[0][1] = serviceType;
		paramsGroup[1][0] = "stockAcct";
		paramsGroup[1][1] = stockAcct;
		paramsGroup[2][0] = "bgnDt";
		paramsGroup[2][1] = startDate;
		paramsGroup[3][0] = "endDt";
		paramsGroup[3][1] = endDate;
		paramsGroup[4][0] = "turnPageBgnPos";
		paramsGroup[4][1] = String.valueOf(pageStart);
		paramsGroup[5][0] = "turnPageShowQnt";
		paramsGroup[5][1] = String.valueOf(pageSize);
		ServiceRequest request = new ServiceRequest(paramsGroup);
		TaskDispatcher.getInstance().sendRequest(request, responseCallback);
    }
    
    
    /**
     * Adds count rows to items from records, beginning at index pageStart - 1. Example: pageStart
     * 6 and count 5 copies records 5 to 9. records must already hold that range, or get throws
     * IndexOutOfBoundsException.
     */
    public final void appendRows(int count)
    {
		final int startRec = pageStart;
		String leftField;
		String rightField;

		// Menu 0 shows tranDt and shareAmt; any other menu value shows shareDt and allShareAmt. If
		// a record lacks the key, the row gets a null value.
		if (menuType == 0)
		{
			leftField = "tranDt";
			rightField = "shareAmt";
		}
		else
		{
			leftField = "shareDt";
			rightField = "allShareAmt";
		}
		
    	for (int i = 0; i < count; i++)
    	{
			final HashMap item = new HashMap();
			item.put("LeftItemText", ((HashMap) records.get(startRec + i - 1)).get(leftField));
			item.put("RightItemText", ((HashMap) records.get(startRec + i - 1)).get(rightField));
			items.add(item);
    	}
    }
    

	   @Override
       protected void onActivityResult(int requestCode, int resultCode, Intent data)
       {
            super.onActivityResult(requestCode, resultCode, data);
            // Result code 0x000b is passed on to this screen's caller and also closes this screen.
            if (resultCode == 0x000b)
            {
            	setResult(0x000b);
            	finish();
            }
       }
	
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loan_query_search_list); // set the layout

		// 获取UI控件
		queryButton = (Button) findViewById(R.id.loan_search_button);
		acctText = (TextView) findViewById(R.id.loan_search_acct);
		typeText = (TextView) findViewById(R.id.loan_inquery_type);
		menuTitle=(TextView) findViewById(R.id.text_loan_menu);
		// 获取上一个页面传进来的数据
		final Bundle extras = getIntent().getExtras();
		
		stockAcct = extras.getString("loan_menu_acctnum");
		acctText.setText(stockAcct);
		typeName = extras.getString("loan_menu_type");
		typeText.setText(typeName);
		totalCount = extras.getInt("turnPageTotalQnt");
		startDate = extras.getString("stDate");
		endDate = extras.getString("endDate");
		menuType = extras.getInt("menu");
		serviceType = extras.getString("serviceType");
		
		// 存放总数据
		records = new ArrayList();
		// 存放列表显示部分数据
		items = new ArrayList();
		
		// Records arrive as extras right0, right1, and so on up to turnPageTotalQnt - 1; each
		// array is turned into a map according to menuType.
		for (int i = 0; i < totalCount; i++)
		{
			final String[] rightValues = extras.getStringArray("right" + i);
			
			final HashMap record = SubsQueryFieldMap.getInstance().rowArrayToMap(rightValues, menuType);
			// 把解析出的记录放入 records
			records.add(record);
		}
		
		// 准备列表填充数据
		appendRows(records.size());
		
		// 初始化适配器、填充ListView
		listView = (ListView) findViewById(R.id.acctMagList);
		// pageStart is still 1 at this point, so the appendRows(records.size()) call above copies
		// every record into items.
		adapter = new SimpleAdapter(this, items, R.layout.default_info_list_item,
			new String[] { "LeftItemText", "RightItemText" }, new int[] { R.id.LeftItemText, R.id.RightItemText });
		listView.setAdapter(adapter);
		
		// 刷新列表显示
		listView.invalidate();
		// 解决控件显示不全的问题
		AppUtils.adjustListViewHeight(listView);
		
		// 判断是否可以继续查询
		if (extras.getBoolean("isover"))
		{
			// When isover is true, the load-more button is removed from the layout.
			queryButton.setVisibility(View.GONE);
		}
		TextView titleText   = (TextView) this.findViewById(R.id.titlemenu);
		titleText.setText("股金查询");
		TextView acctnum     = (TextView) this.findViewById(R.id.accttext);
		acctnum.setText("股金帐号:");
		TextView accttype    = (TextView) this.findViewById(R.id.accttype);
		accttype.setText("持股数:");
		findViewById(R.id.text_loan_menu);
		// Both branches overwrite the label set just above.
		if (menuType == 1)
		{
			accttype.setText("分红明细");
		}else{
			accttype.setText("查询明细");
		}

		// 查看明细 
		listView.setOnItemClickListener(new SearchListItemClickListener(this));

		// 加载更多
		queryButton.setOnClickListener(new SearchListLoadMoreListener(this));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Refreshes the fields from the displayed text after the base class saves; nothing extra
		// is written to outState.
		stockAcct = acctText.getText().toString();
		typeName = typeText.getText().toString();
	}
}
