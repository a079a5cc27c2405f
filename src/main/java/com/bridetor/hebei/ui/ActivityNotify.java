/*
 * Shows a fixed maintenance notice in the notify layout and closes on the back key.
 */
package com.bridetor.hebei.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bridetor.hebei.R;

public class ActivityNotify extends ActivityBase {
	TextView notifyText;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notify);
		notifyText = (TextView) findViewById(R.id.textinfo);
		notifyText
				.setText("手机银行将于2012年3月20日暂停维护，给您带来不便，敬请谅解\n示例银行 2012年3月18日");

		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back finishes the screen, and the key event is still handed to the superclass
		// afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return super.onKeyDown(keyCode, event);

	}
}
