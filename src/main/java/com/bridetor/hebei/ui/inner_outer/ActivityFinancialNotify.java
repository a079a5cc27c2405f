/*
 * Menu with two entries: one for transfers from current deposits and one from fixed deposits. Each
 * entry gets a click listener that receives this activity. When AppConfig.settings.zhouzhouEnabled
 * is set, the title and both entry labels are replaced with alternate texts. A child returning
 * result code 11 closes this menu and passes 11 to its own caller.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityFinancialNotify extends ActivityBase {
	Context context = this;
	LinearLayout savingsMenuItem;
	LinearLayout fixedMenuItem;

	AccountListCallback accountCallback = new AccountListResponseCallback(this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent paramIntent) {
		super.onActivityResult(requestCode, resultCode, paramIntent);
		switch (resultCode) {
		case 11:
			setResult(11);
			finish();
			break;
		default:
			break;
		}

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_menu);
		savingsMenuItem = (LinearLayout) findViewById(R.id.financail_Notify_huoqi);
		fixedMenuItem = (LinearLayout) findViewById(R.id.financail_Notify_dingqi);
		// Only the label texts change under this flag; both entries keep the same listeners.
		if (AppConfig.settings.zhouzhouEnabled) {
			TextView entireTonotifyText = ((TextView) findViewById(R.id.EntireTonotifyText));
			TextView notifyToEntireText = ((TextView) findViewById(R.id.notifyToEntireText));
			TextView notifyTitle = ((TextView) findViewById(R.id.notifyTitle));
			notifyTitle.setText("周周乐转账");
			notifyToEntireText.setText("周周乐转活期");
			entireTonotifyText.setText("活期转周周乐");
		}
		savingsMenuItem.setOnClickListener(new CurrentNotifyClickListener(this));
		fixedMenuItem.setOnClickListener(new RegularEntireClickListener(this));
	}
}
