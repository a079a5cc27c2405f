/*
 * Menu screen with two payee query buttons. Each layout gets a click listener bound to this
 * activity, and that listener sends its reply to one of the two callback fields. Result code 11
 * from any screen started here is passed back to the caller and closes this one.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.PayeeCallback;

/**
 * 收款人维护菜单: 行内收款人 (查询类型 "0") 与跨行收款人 (查询类型 "2")
 */
public class ActivityGatherMag extends ActivityBase {
	Context context = this;
	LinearLayout innerLayout;
	LinearLayout outerLayout;
	/**
	 * Each callback is built when the activity is constructed, so a query's reply reaches this
	 * instance.
	 */
	PayeeCallback innerListCallback = new GatherMagInnerListCallback(this);
	PayeeCallback outerListCallback = new GatherMagOuterListCallback(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other result codes are ignored and leave this screen open.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gather_mag);
		innerLayout = (LinearLayout) findViewById(R.id.gather_mag_inner);
		outerLayout = (LinearLayout) findViewById(R.id.gather_mag_outer);
		innerLayout.setOnClickListener(new GatherMagInnerClickListener(this));
		outerLayout.setOnClickListener(new GatherMagOuterClickListener(this));
	}
}
