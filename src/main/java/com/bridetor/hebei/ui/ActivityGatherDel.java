/*
 * In-bank payee delete screen: shows the account and name from the extras, wires the button to
 * GatherDelClickListener, and holds a delete callback and a payee-query callback, both built with
 * this screen.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.DeletePayeeListener;
import com.bridetor.hebei.model.listener.PayeeCallback;

/**
 * 删除行内常用收款人: 显示 extras 中的账号和户名, 删除后重新查询收款人列表并以结果码 13 返回
 */
public class ActivityGatherDel extends ActivityBase {
	Context context = this;
	/**
	 * Both callbacks are created once per screen instance, so repeated taps report to the same
	 * objects.
	 */
	DeletePayeeListener callback = new GatherDeleteCallback(this);
	PayeeCallback payeeCallback = new PayeeQueryCallback(this);

	TextView accountNumInput;
	TextView nameText;
	Button deleteButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_gather_inner);
		accountNumInput = (TextView) findViewById(R.id.mag_gather_inner_num);
		nameText = (TextView) findViewById(R.id.mag_gather_inner_name);
		deleteButton = (Button) findViewById(R.id.mag_gather_inner_button);
		deleteButton.setOnClickListener(new GatherDelClickListener(this));
		Bundle bundle = getIntent().getExtras();
		// Missing extras leave both text views with their layout text; a missing key shows as
		// empty.
		if (bundle != null) {
			accountNumInput.setText(bundle.getString("inner_gather_num"));
			nameText.setText(bundle.getString("inner_gather_nm"));
		}
	}
}
