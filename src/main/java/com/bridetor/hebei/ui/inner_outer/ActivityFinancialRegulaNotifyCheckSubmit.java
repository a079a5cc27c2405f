/*
 * Final step of the notice-deposit withdrawal. It shows the values passed by
 * ActivityFinancialRegulaNotifyCheck and takes the payment password. submitNotify builds the
 * service request and sends it through TaskDispatcher, with the response going to submitCallback.
 * The confirm button's listener receives this activity and supplies the password. As on the other
 * screens, result code 11 from a child closes this one and passes 11 upward.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityFinancialRegulaNotifyCheckSubmit extends ActivityBase {
	String memo;
	String noticeAcct;
	String transAmount;
	String amount;
	String limitTimes;
	String startDate;
	String endDate;
	String subAcct;
	String noticeFlag;
	String noticeNb;
	private Button confirmButton;
	Context context = this;
	ResponseListener submitCallback = new RegulaNotifyResponseCallback(this);
	TextView balanceView;
	TextView amountView;
	TextView limitTimesView;
	TextView startDateView;
	EditText payPwdInput;
	TextView memoView;

	/**
	 * Packs nine key/value pairs into a String[9][2] in a fixed order, starting with the service
	 * type. Adding a field means enlarging the array, because an index beyond 8 throws.
	 */
	public final void submitNotify(String payPwd) {
		String[][] params = new String[9][2];
		params[0][0] = "serviceType";
		params[0][1] = "MBS3000230";
		params[1][0] = "noticeAcct";
		params[1][1] = noticeAcct;
		params[2][0] = "transAmt";
		params[2][1] = transAmount;
		params[3][0] = "subAcct";
		params[3][1] = subAcct;
		params[4][0] = "memo";
		params[4][1] = memo;
		params[5][0] = "payPwd";
		// Only the SHA-1 hex of the password goes into the request; the plain text is not stored.
		params[5][1] = AppUtils.sha1Hex(payPwd);
		params[6][0] = "currencyTyp";
		params[6][1] = "CNY";
		params[7][0] = "noticeFlg";
		params[7][1] = noticeFlag;
		params[8][0] = "noticeNb";
		params[8][1] = noticeNb;
		AppUtils.showProgress(context);
		ServiceRequest request = new ServiceRequest(params);
		
		 // mode is static on the dispatcher, so it is set right before execute.
		 TaskDispatcher.mode = 1;
		 TaskDispatcher.getInstance().execute(request, submitCallback);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case 11:
			setResult(11);
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_notify_submit_confirm);
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		balanceView = (TextView) findViewById(R.id.child_msg_yuer);
		amountView = (TextView) findViewById(R.id.inner_transfer_money);
		limitTimesView = (TextView) findViewById(R.id.child_msg_period);
		startDateView = (TextView) findViewById(R.id.child_msg_start);
		payPwdInput = (EditText) findViewById(R.id.inner_msg_pass);
		memoView = (TextView) findViewById(R.id.inner_save_beizhu);
		// Same flag handling as the previous screen, so the title and hidden rows match it.
		if (AppConfig.settings.zhouzhouEnabled) {
			((TextView) findViewById(R.id.mtitle)).setText("周周乐转活期");
			View child_msg_period_view = findViewById(R.id.child_msg_period_view);
			RelativeLayout child_msg_period_layout = (RelativeLayout) findViewById(R.id.child_msg_period_layout);
			child_msg_period_view.setVisibility(View.GONE);
			child_msg_period_layout.setVisibility(View.GONE);
		}

		confirmButton.setOnClickListener(new RegulaNotifySubmitClick(this));
		Bundle b = getIntent().getExtras();
		if (b != null) {
			noticeAcct = b.getString("noticeAcct");
			// transAmt already went through two-decimal formatting in goToSubmit; here it is
			// comma-formatted only for display, while the stored string is what gets sent.
			transAmount = b.getString("transAmt");
			amount = b.getString("Amt");
			limitTimes = b.getString("accountLimitTimes");
			startDate = b.getString("accountStartDates");
			endDate = b.getString("accountEndDates");
			limitTimesView.setText(limitTimes);
			startDateView.setText(AppUtils
					.formatYyyyMmDd(startDate));
			balanceView
					.setText(AppUtils
							.formatMoneyWithComma(amount)
							+ "元");
			amountView
					.setText(AppUtils
							.formatMoneyWithComma(transAmount)
							+ "元");
			subAcct = b.getString("acctSub");
			// noticeFlg arrives as "1" or "0", and noticeNb is empty when notice was off, as
			// written by goToSubmit. Both are passed to the request unchanged.
			noticeFlag = b.getString("noticeFlg");
			memo = b.getString("memo");
			memoView.setText(memo);
			noticeNb = b.getString("noticeNb");
		} else {
			// amount is assigned only in the branch above, so the view gets the field's current
			// value.
			amountView.setText(amount);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

}
