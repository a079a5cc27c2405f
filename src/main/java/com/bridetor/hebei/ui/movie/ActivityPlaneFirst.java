/*
 * Handles the first step of paying an order. It reads the order map from the "plane" extra, lists
 * order id, amount and price as label and value rows, lets the user pick a paying account, and
 * hands off to PayClickListener. Child results decide how it ends: 11 is passed up, 123422 is
 * passed up with the order's retUrl, and 1333 puts the chosen account into acctView.
 */
package com.bridetor.hebei.ui.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityPlaneFirst extends ActivityBase {
	private Button moreButton;
	private ListView accountList;
	private ArrayList itemData;
	private SimpleAdapter adapter;
	TextView acctView;
	SerializableMap planeData;
	Context context = this;
	/**
	 * onCreate fills rightItems with one value per label, in the same order as leftLabels.
	 */
	String[] leftLabels = { "订单号", "订单金额", "支付金额"}, rightItems;
	ScrollView scrollView;
	int  isScan;

	/** 查询付款账户列表, 供选择 (结果 1333 "search_acct") */
	final void pickPayAccount(Context ctx) {
		BankResponseRouter.getInstance(ctx).queryAccounts(0, ActivityInnerSearch.class);
	}

	/**
	 * Must run after onCreate has filled rightItems, since each of the three rows reads
	 * rightItems[i].
	 */
	private void initAccountList() {

		accountList = (ListView) findViewById(R.id.acctMagList);
		itemData = new ArrayList();
		for (int i = 0; i < leftLabels.length; i++) {
			HashMap item = new HashMap();
			item.put("LeftItemText", leftLabels[i] + ":");
			item.put("RightItemText", rightItems[i]);
			itemData.add(item);
		}
		String keys[] = new String[] { "LeftItemText", "RightItemText" };
		int[] ids = new int[] { R.id.LeftItemText, R.id.RightItemText };
		adapter = new SimpleAdapter(this, itemData, R.layout.default_info_list_item, keys, ids);
		accountList.setAdapter(adapter);
		accountList.invalidate();
		AppUtils.adjustListViewHeight(accountList);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
		// Forwards the order's "retUrl" to the caller so that ActivityPlane can load it, then
		// finishes.
		if (resultCode==123422) {
			Intent intent=new Intent();
			Bundle bundle=new Bundle();
			bundle.putString("retUrl", (String) planeData.map.get("retUrl"));
			intent.putExtras(bundle);
			setResult(123422,intent);
			finish();
		}
		if (resultCode == 1333) {
			// data must be non-null here and carry the chosen account under "search_acct".
			Bundle b = data.getExtras();
			String resultString=b.getString("search_acct");
			acctView.setText(resultString);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.plane_first);
		// planeData must be present, and its map supplies the "orderId", "amout" and "price" keys.
		// For example, amout "30" is shown as "30元".
		planeData = (SerializableMap) getIntent().getSerializableExtra("plane");
		isScan = getIntent().getExtras().getInt("isScan");
		rightItems = new String[leftLabels.length];
		rightItems[0] = (String) planeData.map.get("orderId");
		rightItems[1] = (String) planeData.map.get("amout") + "元";
		rightItems[2] = (String) planeData.map.get("price") + "元";
		
		moreButton = (Button) findViewById(R.id.more_button);
		moreButton.setVisibility(View.VISIBLE);
		moreButton.setOnClickListener(new PayClickListener(this));
		acctView = (TextView) findViewById(R.id.acct);
		acctView.setOnClickListener(new PayAcctPickClickListener(this));
		initAccountList();
		
		scrollView = (ScrollView)findViewById(R.id.scroll);
		scrollView.post(new PlaneFirstScrollTask(this));
	}
}
