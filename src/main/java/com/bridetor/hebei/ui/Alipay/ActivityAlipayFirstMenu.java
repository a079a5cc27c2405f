/*
 * Shows three menu rows, each bound to its own click listener: AlipayMenuOrderPayClickListener,
 * AlipayMenuSupposClickListener and AlipayMenuDeleteClickListener. A result of 11 from any screen
 * it leads to closes the menu.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityAlipayFirstMenu extends ActivityBase {
	Context context = this;
	RelativeLayout menu0;
	RelativeLayout menu1;
	RelativeLayout menu2;

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The menu closes without calling setResult, so its own caller receives the default
		// cancelled result rather than 11.
		if (resultCode == 11) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alipay_first_menu);

		this.menu0 = ((RelativeLayout) findViewById(R.id.alipay_menu0));
		this.menu1 = ((RelativeLayout) findViewById(R.id.alipay_menu1));
		this.menu2 = ((RelativeLayout) findViewById(R.id.alipay_menu2));

		this.menu0
				.setOnClickListener(new AlipayMenuOrderPayClickListener(this));

		this.menu1.setOnClickListener(new AlipayMenuSupposClickListener(this));
		this.menu2.setOnClickListener(new AlipayMenuDeleteClickListener(this));
	}
}
