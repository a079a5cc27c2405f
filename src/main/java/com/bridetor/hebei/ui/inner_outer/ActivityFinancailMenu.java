/*
 * Shows the financial services menu and opens each entry's page with startActivityForResult. When
 * a child returns 11, this menu also returns 11 and closes, passing the closing further up. The
 * notice and same-name entries ignore a tap that AppUtils.isDoubleClick reports as a double click.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.ui.SameName.ActivitySameNameTransfer;
import com.bridetor.hebei.ui.notifyTrans.ActivityBusinessMenu;
import com.bridetor.hebei.util.AppUtils;

/**
 * 理财业务菜单: 整存整取, 通知存款, 下挂账户间转账 (各项按配置文件 isEntire / isRegular / isSameTransfer 显示)
 */
public class ActivityFinancailMenu extends ActivityBase {
	Context context = this;
	LinearLayout entireItem;
	LinearLayout notifyItem;
	LinearLayout sameItem;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only 11 is handled, and requestCode is not checked, so any child returning 11 closes the
		// menu while other results leave it open.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_menu);
		entireItem = (LinearLayout) findViewById(R.id.financail_entire);
		notifyItem = (LinearLayout) findViewById(R.id.financail_notify);
		sameItem = (LinearLayout) findViewById(R.id.financail_same);
		// GONE also removes the entry's space from the layout, so hidden items leave no gap.
		entireItem.setVisibility(AppConfig.info.isEntire ? View.VISIBLE : View.GONE);
		notifyItem.setVisibility(AppConfig.info.isRegular ? View.VISIBLE : View.GONE);
		sameItem.setVisibility(AppConfig.info.isSameTransfer ? View.VISIBLE : View.GONE);

		entireItem.setOnClickListener(new InnerOuterMenuClickListener(this));
		notifyItem.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AppUtils.isDoubleClick()) {
					return;
				}
				// Both entries use request code 1234, and onActivityResult looks only at
				// resultCode.
				startActivityForResult(new Intent(context, ActivityBusinessMenu.class), 1234);
			}
		});
		sameItem.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AppUtils.isDoubleClick()) {
					return;
				}
				startActivityForResult(new Intent(context, ActivitySameNameTransfer.class), 1234);
			}
		});
	}
}
