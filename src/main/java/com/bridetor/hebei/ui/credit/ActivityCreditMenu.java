/*
 * Menu screen with one entry: tapping the repay row opens ActivityInnerTransfer with the extra
 * text set to credit and request code 10, and a child result of 11 closes this menu.
 */
package com.bridetor.hebei.ui.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.ui.ActivityInnerTransfer;
import com.bridetor.hebei.util.AppUtils;

/**
 * 信用卡还款菜单 (主菜单项, 目前被过滤): 还款即行内转账, 带 text="credit"
 */
public class ActivityCreditMenu extends ActivityBase {
	LinearLayout repayLayout;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// It finishes without calling setResult, so its own caller receives the default cancelled
		// result, not 11.
		if (resultCode == 11) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credit_menu);
		repayLayout = (LinearLayout) findViewById(R.id.credit_menu_repay);
		repayLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Double taps are dropped, so only one transfer screen opens.
				if (!AppUtils.isDoubleClick()) {
					Intent intent = new Intent(ActivityCreditMenu.this, ActivityInnerTransfer.class);
					intent.putExtra("text", "credit");
					startActivityForResult(intent, 10);
				}
			}
		});
	}
}
