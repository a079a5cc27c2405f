/*
 * Top-up failure screen: shows the failmsg extra and hands the button to ChargeFailClickListener.
 */
package com.bridetor.hebei.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;

/**
 * 手机充值失败: 显示应答信息 failmsg
 */
public class ActivityChargeFail extends ActivityBase {
	TextView msgView;
	Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge_fail);
		msgView = (TextView) findViewById(R.id.charge_fail_msg);
		okButton = (Button) findViewById(R.id.charge_fail_button);
		okButton.setOnClickListener(new ChargeFailClickListener(this));
		Bundle bundle = getIntent().getExtras();
		// Without extras the message keeps its layout text; a missing failmsg key passes null,
		// which TextView shows as empty.
		if (bundle != null) {
			msgView.setText(bundle.getString("failmsg"));
		}
	}
}
