/*
 * Success page shared by two flows. By default it shows the fixed-deposit labels, and a "notice"
 * extra of "ok" retitles it for a notice deposit, relabels the period row and hides the due-date
 * row. The values come from the extras curAcct, money, periodSubmit, intrstBgnDt, dueDt and
 * intrstRate, and OkBackClick handles the button.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

/**
 * 活期转整存整取 / 活期转通知存款 (notice "ok") 成功页
 */
public class ActivityFinancialCurrentEntireOk extends ActivityBase {
	Context context = this;
	TextView titleView;
	TextView payAcctView;
	TextView moneyView;
	TextView periodLabel;
	TextView periodView;
	TextView startView;
	TextView dueView;
	TextView rateView;
	LinearLayout dueLayout;
	Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_entire_ok);
		titleView = (TextView) findViewById(R.id.success_title);
		payAcctView = (TextView) findViewById(R.id.entire_ok_payacct);
		moneyView = (TextView) findViewById(R.id.entier_ok_money);
		periodLabel = (TextView) findViewById(R.id.entire_ok_period_label);
		periodView = (TextView) findViewById(R.id.entire_ok_period);
		startView = (TextView) findViewById(R.id.entire_ok_start);
		dueView = (TextView) findViewById(R.id.entire_ok_due);
		rateView = (TextView) findViewById(R.id.entire_ok_rate);
		dueLayout = (LinearLayout) findViewById(R.id.entire_ok_due_layout);
		okButton = (Button) findViewById(R.id.entire_ok_button);
		okButton.setOnClickListener(new OkBackClick(this));
		Bundle e = getIntent().getExtras();
		// Without extras, the views keep their layout text.
		if (e != null) {
			if ("ok".equals(e.getString("notice"))) {
				titleView.setText("活期转通知存款成功");
				periodLabel.setText("通知种类:");
				// Only the visibility changes here; dueView is still filled below, just not shown.
				dueLayout.setVisibility(View.GONE);
			}
			payAcctView.setText(e.getString("curAcct"));
			moneyView.setText(AppUtils.formatMoneyWithComma(e.getString("money")) + "元");
			periodView.setText(e.getString("periodSubmit"));
			startView.setText(AppUtils.formatYyyyMmDd(e.getString("intrstBgnDt")));
			dueView.setText(AppUtils.formatYyyyMmDd(e.getString("dueDt")));
			String rate = e.getString("intrstRate");
			// An empty rate shows nothing rather than a bare "%"; for example, "2.75" shows as
			// "2.75%".
			rateView.setText(AppUtils.isEmpty(rate) ? "" : rate + "%");
		}
	}
}
