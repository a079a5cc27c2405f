/*
 * Success page for a finished transaction. The title and message come from the "top" and
 * "menuTitle" extras, and the "left" and "right" string arrays are zipped into label/value rows of
 * a ListView. The OK button (through SucessListOkClickListener) and the back key both end in
 * done().
 */
package com.bridetor.hebei.ui.creditLoan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 交易成功页: 标题 top, 提示 menuTitle, 以 left/right 成对显示结果; 返回时回传 3000
 */
public class ActivitySucessListOk extends ActivityBase {
	ScrollView scrollView;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sucess_list_ok);
		Bundle extras = getIntent().getExtras();
		// The loop reads right[i] for each i of left, so right must be at least as long as left; a
		// missing extras bundle or a missing left array throws a NullPointerException.
		String[] left = extras.getStringArray("left");
		String[] right = extras.getStringArray("right");
		((TextView) findViewById(R.id.success_top)).setText(extras.getString("top"));
		((TextView) findViewById(R.id.success_msg)).setText(extras.getString("menuTitle"));

		ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < left.length; i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			// Example: left "金额" with right "100.00元" gives the row "金额:" | "100.00元".
			item.put("LeftItemText", left[i] + ":");
			item.put("RightItemText", right[i]);
			items.add(item);
		}
		listView = (ListView) findViewById(R.id.acctMagList);
		listView.setAdapter(new SimpleAdapter(this, items, R.layout.default_info_list_item,
				new String[] { "LeftItemText", "RightItemText" },
				new int[] { R.id.LeftItemText, R.id.RightItemText }));
		AppUtils.adjustListViewHeight(listView);

		((Button) findViewById(R.id.button_ok)).setOnClickListener(new SucessListOkClickListener(this));
		scrollView = (ScrollView) findViewById(R.id.scroll);
		scrollView.post(new ScrollToTopRunnable(this));
	}

	/**
	 * 交易已完成: 回传 3000 让前面的页面一并关闭
	 */
	final void done() {
		// setResult has to come before finish for the caller to receive 3000 instead of the
		// default result.
		setResult(3000);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits this to the first press event, so holding back does not call
		// done again and again; returning true keeps the default back handling from running as
		// well.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			done();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
