/*
 * Shows an order's details as label and value rows and collects the transaction password and SMS
 * code. PlaneConfirmClickListener sends them, and PlaneConfirmResultCallback decides how the
 * screen ends. The intent must carry string arrays "left" and "right", with "right" at least as
 * long, plus seqNb and orderId, which the click listener reads from the fields.
 */
package com.bridetor.hebei.ui.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityPlaneConfirm extends ActivityBase {
	private Button moreButton;
	private ListView accountList;
	private ArrayList itemData;
	private SimpleAdapter adapter;
	private String[] leftLabels;
	EditText passwordInput, smsCodeInput;
	String orderId, seqNb, retUrl;
	/**
	 * Read from the "isSscan" extra key and stays 0 when that key is absent.
	 */
	int isScan;
	String[] rightItems;
	ScrollView scrollView;
	Context context = this;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 from a child screen is passed back up so that each screen in the chain closes.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.plane_confirm);

		Bundle extras = getIntent().getExtras();
		leftLabels = extras.getStringArray("left");
		rightItems = extras.getStringArray("right");
		seqNb = extras.getString("seqNb");
		orderId = extras.getString("orderId");
		retUrl=extras.getString("retUrl");
		isScan=extras.getInt("isSscan");

		moreButton = (Button) findViewById(R.id.more_button);
		moreButton.setVisibility(View.VISIBLE);
		moreButton.setOnClickListener(new PlaneConfirmClickListener(this));
		
		passwordInput = (EditText) findViewById(R.id.pass);
		smsCodeInput = (EditText) findViewById(R.id.inner_msg_yanzheng);
		accountList = (ListView) findViewById(R.id.acctMagList);
		itemData = new ArrayList();
		// Each row pairs leftLabels[i] with rightItems[i], e.g. labels {"A","B"} and values
		// {"x","y"} give the rows "A:" x and "B:" y.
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
		// Called after the adapter is set, so the height is worked out from the actual rows.
		AppUtils.adjustListViewHeight(accountList);
		
		scrollView = (ScrollView)findViewById(R.id.scroll);
		// Posted rather than run directly, so the scroll to the top happens after layout.
		scrollView.post(new PlaneConfirmScrollTask(this));

	}
	
}
