/*
 * Screen for typing a free-text memo. The OK button gets a HandWorkClickListener bound to this
 * activity, and memoFlag keeps the integer the starting intent carried under flag_ps. Result code
 * 11 from a child screen is passed back and closes this one.
 */
package com.bridetor.hebei.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.hebei.R;

/**
 * 手写备注: 输入的备注以结果码 14 ("hand_work_PS") 返回 ActivityPSList
 */
public class ActivityHandWork extends ActivityBase {
	Activity activity = this;
	EditText handWorkInput;
	Button okButton;
	/** ActivityPSList 传来的 outer_trans_memo */
	int memoFlag;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hand_work);
		handWorkInput = (EditText) findViewById(R.id.hand_work_edit);
		okButton = (Button) findViewById(R.id.hand_work_button);
		okButton.setOnClickListener(new HandWorkClickListener(this));
		Bundle bundle = getIntent().getExtras();
		// With no extras memoFlag stays 0, and getInt also returns 0 when flag_ps is absent.
		if (bundle != null) {
			memoFlag = bundle.getInt("flag_ps");
		}
	}
}
