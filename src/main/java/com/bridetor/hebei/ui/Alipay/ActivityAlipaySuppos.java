/*
 * Shows a label, an agree checkbox and an OK button whose clicks go to
 * SupposFirstStartClickListener. A result of 11 from a screen started here is set as this screen's
 * own result, and the screen then closes.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityAlipaySuppos extends ActivityBase {
	Button okButton;
	TextView tvView;
	Context context = this;
	CheckBox agreeBox;

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only result 11 is handled; any other result leaves the screen open.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alipay_impunity);

		this.tvView = ((TextView) findViewById(R.id.tv));

		this.tvView.setText("123");
		this.agreeBox = ((CheckBox) findViewById(R.id.agreebox));

		this.okButton = ((Button) findViewById(R.id.btnOk));

		this.okButton
				.setOnClickListener(new SupposFirstStartClickListener(this));
	}
}
