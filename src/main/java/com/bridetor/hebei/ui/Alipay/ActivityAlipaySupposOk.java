/*
 * Shows a read-only summary once signing succeeds, and is started by SupposConfirmResultCallback
 * on a success response. It pairs five fixed labels with the string array passed in the "right"
 * extra and renders the pairs as label/value rows in a list. Closing by the OK button returns
 * result 11 to the caller, while the back key returns 16.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityAlipaySupposOk extends ActivityBase {

	String[] rightValues;
	private Context context = this;
	Button okButton;

	/**
	 * Index-aligned with the "right" extra: entry i of rightValues is shown beside label i, so the
	 * sender must keep the same order.
	 */
	String[] leftLabels = { "账号", "支付宝账号", "单笔限额", "单日限额", "手机号码" };

	ListView accountList;

	ArrayList items;
	SimpleAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credit_query_search_list_detail);

		Bundle extras = this.getIntent().getExtras();
		// The loop below reads one value per label, so this array must hold at least
		// leftLabels.length (five) entries.
		rightValues = extras.getStringArray("right");

		okButton = (Button) findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new SupposOkBackClickListener(this));

		accountList = (ListView) findViewById(R.id.acctMagList);
		items = new ArrayList();

		for (int i = 0; i < leftLabels.length; i++) {

			HashMap item = new HashMap();

			// The keys here must match the from-array given to SimpleAdapter, which binds
			// LeftItemText and RightItemText to the row views of the same ids.
			item.put("LeftItemText", leftLabels[i] + ":");
			item.put("RightItemText", rightValues[i]);

			items.add(item);
		}

		adapter = new SimpleAdapter(this, items,
				R.layout.default_info_list_item,
				new String[] { "LeftItemText", "RightItemText" }, new int[] {
						R.id.LeftItemText, R.id.RightItemText });

		accountList.setAdapter(adapter);
		accountList.invalidate();

		// Resizes the list to fit its rows, so that all five pairs show without the list scrolling
		// on its own.
		AppUtils.adjustListViewHeight(accountList);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
		}

		// A first back press sets result 16, unlike the OK button's 11, so the caller can tell the
		// two exits apart.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			setResult(16);
			finish();
		}

		return false;

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
