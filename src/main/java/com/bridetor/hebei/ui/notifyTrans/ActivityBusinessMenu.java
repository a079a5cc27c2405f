/*
 * Menu screen with four rows, each opening a different notice flow through its own click listener.
 * Screens it starts report back by result code, and a code of 11 is passed upward so that the
 * whole chain of screens closes together.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityBusinessMenu extends ActivityBase {

	Context context = this;

	LinearLayout credit0Item;
	LinearLayout credit1Item;
	LinearLayout credit2Item;
	LinearLayout credit3Item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notifytrans_menu);

		credit0Item = (LinearLayout) findViewById(R.id.credit_0);
		credit1Item = (LinearLayout) findViewById(R.id.credit_1);
		credit2Item = (LinearLayout) findViewById(R.id.credit_2);
		credit3Item = (LinearLayout) findViewById(R.id.credit_3);

		credit0Item.setOnClickListener(new NoticeGiveListener(this));
		credit1Item.setOnClickListener(new NoticeQueryCancelListener(this));
		credit2Item.setOnClickListener(new NoticeToCurrentListener(this));
		credit3Item.setOnClickListener(new CurrentNoticeListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only code 11 is forwarded and closes this menu; any other result code, including 16,
		// leaves it open.
		if (resultCode == 11) {
			setResult(resultCode);
			finish();
		}
	}

}
