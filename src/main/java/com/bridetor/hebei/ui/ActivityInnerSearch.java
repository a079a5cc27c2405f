/*
 * Shows the accounts passed in the launching intent as "type - account" rows, under a title chosen
 * by the "flag_transfer" extra. Tap handling is left to InnerSearchItemClickListener. When a child
 * screen returns 11 or 3000, the same code is passed to this screen's caller and the screen
 * closes.
 */
package com.bridetor.hebei.ui;

import android.app.Activity;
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
* 功能名称】行内查询账户模块2 <br>
* 【功能说明】转入行内活期账户查询<br>
*/

public class ActivityInnerSearch  extends ActivityBase{
	
	/**
	 * 行内查询账户Listview
	 */
	private ListView accountListView;
	
	/**
	 * 行内查询账户账户信息
	 */
	AccountInfo[] accountItems = null;
	
	/**
	 * 标题
	 */
	TextView titleView;
	
	TextView acctNumView;

	TextView openBranchView;
	
	TextView typeView;
	
	/**
	 * 账号
	 */
	String[] acctNbs = null;
	
	/**
	 * 开户行名称
	 */
	String[] openBranchNames = null;
	
	/**
	 * 账户类型
	 */
	String[] acctTypes = null;

	/**
	 * 账户个数
	 */
	int count = 0;
	
	/**
	 * 查询发起功能标识
	 */
	int transferType = 0;
	
	boolean flag = false;

	Context hostContext = this;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding both codes lets a finished flow close this list as well as the screen it
		// opened.
		if (resultCode == 11 || resultCode == 3000) {
			setResult(resultCode);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_inner_list);
		
		accountListView = (ListView) findViewById(R.id.accountListview);

		titleView = (TextView) findViewById(R.id.inner_account_title);
		
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			// A missing "flag_transfer" reads as 0, which falls to the default "账户查询" title below.
			transferType = bundle.getInt("flag_transfer");
			count = bundle.getInt("length");

			// accountItems is only sized; the row text comes from acctNbs and acctTypes.
			accountItems = new AccountInfo[count];
			acctNbs = new String[count];
			openBranchNames = new String[count];
			acctTypes = new String[count];
			
			for (int i = 0; i < accountItems.length; i++) {
				// Indexed keys: "acct0", "openBrchNm0", "acctTyp0" and so on for each of the count
				// rows.
				acctNbs[i] = bundle.getString("acct" + i);
				openBranchNames[i] = bundle.getString("openBrchNm" + i);
				acctTypes[i] = bundle.getString("acctTyp" + i);
			}
		}

		//Listview显示
		accountListView.setAdapter(new BaseAdapter() {
			
			@Override
			public int getCount() {
				return accountItems.length;
			}
			
			@Override
			public Object getItem(int position) {
				return accountItems[position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}
			
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				//人性化显示：账户类型-账户
				TextView view = new TextView(hostContext);
				
				view.setText(acctTypes[position] + " - " + acctNbs[position]);
				view.setTextSize(18.0f);
				view.setTextColor(Color.BLACK);
				// Vertical padding is 20 here, against 10 in the other account lists.
				view.setPadding(10, 20, 0, 20);
				return view;
			}
		});

		//当点击item之后
		accountListView.setOnItemClickListener(new InnerSearchItemClickListener(this));

		// Values 1 to 11 each select a title, e.g. 2 gives "跨行转账" and 11 gives "信用卡还款"; 0 or any
		// other value gives "账户查询".
		switch (transferType) {
		case 1:
			titleView.setText("行内转账");
			break;
		case 2:
			titleView.setText("跨行转账");
			break;
		case 3:
			titleView.setText("转账交易查询");
			break;
		case 4:
			titleView.setText("手机充值");
			break;
		case 5:
			titleView.setText("下挂账户间转账");
			break;
		case 6:
			titleView.setText("活期转定期");
			break;
		case 7:
			titleView.setText("定期转活期");
			break;
		case 8:
			titleView.setText("预约取款");
			break;
		case 9:
			titleView.setText("预约查询");
			break;
		case 10:
			titleView.setText("支付宝");
			break;
		case 11:
			titleView.setText("信用卡还款");
			break;
		default:
			titleView.setText("账户查询");
			break;
		}
	}
}
