/*
 * Top-up timeout screen with one button, handled by ChargeTimeOutClickListener; it reads no
 * extras.
 */
package com.bridetor.hebei.ui;

import android.os.Bundle;
import android.widget.Button;

import com.bridetor.hebei.R;

/**
 * 手机充值超时 (应答码 800005): 提示稍后查询充值结果
 */
public class ActivityChargeTimeOut extends ActivityBase {
	Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge_timeout);
		okButton = (Button) findViewById(R.id.charge_timeout_button);
		okButton.setOnClickListener(new ChargeTimeOutClickListener(this));
	}
}
