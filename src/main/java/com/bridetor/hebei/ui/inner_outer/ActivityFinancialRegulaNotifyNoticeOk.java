/*
 * Shows the outcome of a notice-deposit notice. ActivityFinancialRegulaNotifyNoticeCheck passes
 * the new balance, the available balance, the notice count, the notice date and the draw date as
 * extras. The OK button returns result 11, so the screens below close in turn.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityFinancialRegulaNotifyNoticeOk extends ActivityBase {
	Button okButton;
	TextView avlBalText;
	TextView titleText;
	TextView balText;
	TextView noticeNbText;
	TextView noticeDtText;
	TextView drawDtText;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_notify_notice_ok);
		okButton = (Button) findViewById(R.id.entire_ok_button);
		balText = (TextView) findViewById(R.id.entire_ok_yuer);
		avlBalText = (TextView) findViewById(R.id.entier_ok_curAcctBal);

		noticeNbText = (TextView) findViewById(R.id.entier_ok_notifynum);
		noticeDtText = (TextView) findViewById(R.id.entier_ok_notifydt);
		drawDtText = (TextView) findViewById(R.id.entier_ok_drawDt);

		titleText = (TextView) findViewById(R.id.success_title);
		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Result 11 closes the whole chain, as elsewhere in the area.
				setResult(11);
				finish();

			}
		});

		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			// 变成最新余额
			balText.setText(bundle.getString("bal"));
			avlBalText.setText(bundle.getString("avlBal") + "元");
			// This is the count typed on the previous screen, not a value from the server reply.
			noticeNbText.setText(bundle.getString("noticeNb"));
			noticeDtText.setText(bundle.getString("noticeDt"));

			drawDtText.setText(bundle.getString("drawDt"));

		}

	}

}
