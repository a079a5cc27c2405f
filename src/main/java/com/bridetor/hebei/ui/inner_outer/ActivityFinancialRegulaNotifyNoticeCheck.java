/*
 * Confirms a notice, or a notice cancellation, on one notice-deposit sub-account and sends it to
 * the server. onCreate reads the account, balance, term, start date and sub-account from the
 * intent extras. It also wires the toggle, the type spinner, the draw-date picker and the OK
 * button. OK calls submitNotice, which checks the amount, builds request MBS3000220 and hands it
 * to TaskDispatcher with responseCallback. The callback flattens the reply with toContent into
 * fixed slots and, on success, opens ActivityFinancialRegulaNotifyNoticeOk with request code 1;
 * when that screen returns, onActivityResult finishes this one with RESULT_OK.
 */
package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.common.AppConfig;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.Calendar;

public class ActivityFinancialRegulaNotifyNoticeCheck extends ActivityBase {
	private Button okButton;
	TextView payAcctText;
	TextView balanceText;
	TextView periodText;
	TextView startText;
	TextView endDateText;
	ToggleButton notifyToggle;
	EditText memoEdit;
	/**
	 * Its touch listener makes the row act as a button that opens the draw-date picker.
	 */
	RelativeLayout zhiquLayout;

	/**
	 * Holds the date last picked in the dialog; it seeds the DatePickerDialog and is updated in
	 * onDateSet.
	 */
	Calendar calendar;
	/**
	 * Filled from the extras in onCreate; subAcct is put into the request as it was read, so it
	 * stays null when the "acctSub" extra is absent.
	 */
	String subAcct;
	String acctNum;
	String acctMoney;
	String limitTimes;
	String startDates;
	String endDate;
	String money;

	View notifyView;
	RelativeLayout notifyNumLayout;
	View quaneView;
	RelativeLayout quaneNoticeLayout;
	View numView;
	RelativeLayout numLayout;

	// 类型
	Spinner typeSpinner;
	/**
	 * Order matters: position 0 is a notice and position 1 a cancellation, and that position is
	 * sent as operTyp.
	 */
	public String[] typeNames = { "通知", "通知撤销" };
	EditText amountEdit;
	EditText notifyNumEdit;
	EditText passEdit;
	Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_notify_notice_confirm);
		calendar = Calendar.getInstance();

		okButton = (Button) findViewById(R.id.inner_confirm_ok);
		payAcctText = (TextView) findViewById(R.id.inner_msg_payacct);
		balanceText = (TextView) findViewById(R.id.child_msg_yuer);
		periodText = (TextView) findViewById(R.id.child_msg_period);
		startText = (TextView) findViewById(R.id.child_msg_start);

		passEdit = (EditText) findViewById(R.id.inner_msg_pass);
		typeSpinner = (Spinner) findViewById(R.id.spinner);

		numView = findViewById(R.id.numview);
		numLayout = (RelativeLayout) findViewById(R.id.numLayout);

		quaneView = findViewById(R.id.quaneView);
		quaneNoticeLayout = (RelativeLayout) findViewById(R.id.quaneNotice);

		notifyView = findViewById(R.id.notyfyview);
		notifyNumLayout = (RelativeLayout) findViewById(R.id.notyfynum);
		amountEdit = (EditText) findViewById(R.id.inner_transfer_notifyamout);
		notifyNumEdit = (EditText) findViewById(R.id.inner_transfer_notifynum);

		zhiquLayout = (RelativeLayout) findViewById(R.id.trans_search_zhiqu_layout);
		zhiquLayout.setOnTouchListener(touchListener);
		endDateText = (TextView) findViewById(R.id.trans_search_end_date);
		// The draw date starts as today, built with formatCompactDate from year, month and day and
		// then passed through formatYyyyMmDd; submitNotice removes any dashes again for drawDt.
		endDateText.setText(AppUtils.formatYyyyMmDd(AppUtils
				.formatCompactDate(AppUtils.getCurrentYear(),
						AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth())));

		notifyToggle = (ToggleButton) findViewById(R.id.child_msg_notifytoggle);
		notifyToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// With the toggle off, the notice-count rows are shown; checking it (noticeAllFlg
				// "1") hides them.
				if (!isChecked) {
					notifyView.setVisibility(View.VISIBLE);
					notifyNumLayout.setVisibility(View.VISIBLE);
					numView.setVisibility(View.VISIBLE);
					numLayout.setVisibility(View.VISIBLE);
				} else {
					notifyView.setVisibility(View.GONE);
					notifyNumLayout.setVisibility(View.GONE);
					numView.setVisibility(View.GONE);
					numLayout.setVisibility(View.GONE);
				}
			}
		});
		// 将类型适配到Spinner中
		ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, typeNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(adapter);
		typeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int location, long id) {
				// Choosing the cancellation entry (position 1) disables the all-notice toggle,
				// which keeps whatever state it had; any other position re-enables it.
				if (location == 1) {
					notifyToggle.setEnabled(false);
				}

				else {
					notifyToggle.setEnabled(true);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		memoEdit = (EditText) findViewById(R.id.inner_save_beizhu);

		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The password text is passed as typed; submitNotice runs it through
				// AppUtils.encryptPassword before it goes into the request.
				submitNotice(passEdit.getText().toString());

			}
		});

		// Keys match what the caller puts in the intent; the balance is shown with 元 appended and
		// the start date goes through AppUtils.formatYyyyMmDd.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			acctNum = bundle.getString("mAcctNum");
			acctMoney = bundle.getString("accountMoneys");
			limitTimes = bundle.getString("accountLimitTimes");
			startDates = bundle.getString("accountStartDates");
			endDate = bundle.getString("accountEndDates");
			payAcctText.setText(acctNum);
			periodText.setText(limitTimes);
			startText.setText(AppUtils.formatYyyyMmDd(startDates));
			balanceText.setText(acctMoney + "元");
			subAcct = bundle.getString("acctSub");
		} else {
			payAcctText.setText(acctNum);
			amountEdit.setText(acctMoney);
		}

	}

	/**
	 * ACTION_DOWN must return true, otherwise the view would not receive the matching ACTION_UP;
	 * the press greys the row, and the release restores the colours and opens dialog 0.
	 */
	OnTouchListener touchListener = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				zhiquLayout.setBackgroundColor(Color.GRAY);
				endDateText.setTextColor(getResources().getColor(R.color.white));
				zhiquLayout.setBackgroundColor(Color.GRAY);
				return true;
			case MotionEvent.ACTION_UP:
				zhiquLayout.setBackgroundColor(Color.WHITE);
				endDateText.setTextColor(getResources().getColor(
						R.color.up_min_blue));
				zhiquLayout.setBackgroundColor(Color.WHITE);
				showDialog(0);
				return false;
			}
			return false;
		}
	};
	/**
	 * DatePicker months are 0-based, so monthOfYear is shifted by one before formatting: a pick in
	 * January arrives as 0 and is formatted as month 1. The calendar is updated as well, so it
	 * holds the last choice.
	 */
	OnDateSetListener dateSetListener = new OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, monthOfYear);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			String time = AppUtils.formatCompactDate(year, monthOfYear + 1,
					dayOfMonth);
			endDateText.setText(AppUtils.formatYyyyMmDd(time));

		}
	};

	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 0 is the only dialog this screen builds; it opens on the calendar's current year,
		// month and day, and any other id falls back to the base class.
		switch (id) {
		case 0:
			return new DatePickerDialog(this, dateSetListener,
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));

		}
		return super.onCreateDialog(id);
	}

	/** 上送通知存款通知交易 */
	public final void submitNotice(String payPwd) {
		// The parsed value is discarded; the call only proves that the text is a number before
		// anything else runs.
		try {
			Double.valueOf(amountEdit.getText().toString());
		} catch (NumberFormatException e) {
			AppUtils.showDialogWithBack(context, "提示", "输入金额有误");
			return;
		}
		// An empty or non-numeric amount is reported before showProgress and nothing is sent,
		// so no progress dialog is left open. transAmt and noticeAmt carry the same
		// formatted value. For an ArrayAdapter, getSelectedItemId equals the position, so operTyp
		// is "0" for notice and "1" for cancel.
		String[][] request = {
				{ "serviceType", "MBS3000220" },
				{ "noticeAcct", payAcctText.getText().toString() },
				{ "transAmt", AppUtils.formatMoneyTwoDecimals(Double
						.valueOf(amountEdit.getText().toString()).toString()) },
				{ "subAcct", subAcct },
				{ "memo", memoEdit.getText().toString() },
				{ "payPwd", AppUtils.encryptPassword(payPwd) },
				{ "currencyTyp", "CNY" },
				{ "operTyp", String.valueOf(typeSpinner.getSelectedItemId()) },
				{ "noticeNb", notifyNumEdit.getText().toString() },
				{ "noticeAllFlg", notifyToggle.isChecked() ? "1" : "0" },
				{ "noticeAmt", AppUtils.formatMoneyTwoDecimals(Double
						.valueOf(amountEdit.getText().toString()).toString()) },
				{ "drawDt", endDateText.getText().toString().replace("-", "") } };
		// responseCallback closes this progress dialog on the success path.
		AppUtils.showProgress(context);
		ServiceRequest req = new ServiceRequest(request);
		// TaskDispatcher.mode is a static field shared by all callers, so it is set right before each
		// execute.
		TaskDispatcher.mode = 1;
		TaskDispatcher.getInstance().execute(req, responseCallback);
	}

	/**
	 * ActivityFinancialRegulaNotifyNoticeOk is started with request code 1 and returns 11 from its
	 * OK button; 11 is not RESULT_CANCELED, so this screen passes RESULT_OK up and closes.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	
		// Any result other than RESULT_CANCELED from request codes 1 to 3 returns RESULT_OK to
		// the caller and closes this screen.
		if (resultCode != RESULT_CANCELED) {
			switch(requestCode)
			{
			case 1:
				setResult(RESULT_OK);
				finish();
			break;	
			case 2:
				setResult(RESULT_OK);
				finish();
			break;	
			case 3:
				setResult(RESULT_OK);
				finish();
			break;	
			default:
				break;
			}
		}
		
		
		
	}

	/** 应答按本页读取的位置排好: [0] 结果(0 成功, 否则为应答信息), [18] 通知号码, [20] 余额, [21] 可用余额 */
	static String[] toContent(boolean success, Response response) {
		// Every slot starts as "", so positions the reply does not fill read as empty strings,
		// never null. For example, extraFields holding only bal "1,200.00" gives content[20]
		// "1,200.00" and "" at 18 and 21.
		String[] content = new String[22];
		java.util.Arrays.fill(content, "");
		content[0] = success ? "0" : response.msgDesc;
		// Without extraFields only slot 0 is set.
		if (response.extraFields != null) {
			String[] keys = { "noticeNb", "bal", "avlBal" };
			int[] at = { 18, 20, 21 };
			for (int i = 0; i < keys.length; i++) {
				Object v = response.extraFields.get(keys[i]);
				content[at[i]] = v == null ? "" : v.toString();
			}
		}
		return content;
	}

	/** 请求交易回调 */
	ResponseListener responseCallback = new ResponseListener() {

		@Override
		public void onResponse(Response response) {
			// Success means msgProCd equals RequestManager.zeroPassword; content is built before
			// the branch so both paths can read slot 0.
			boolean success = RequestManager.zeroPassword.equals(response.msgProCd); String[] content = toContent(success, response);

			if (success) {
				AppUtils.closeProgress();
				// On success toContent writes "0" into slot 0, so the parse yields 0 here.
				int code = Integer.parseInt(content[0]);
				if (0 == code) {

					try {
						Bundle bundle = new Bundle();
						// The amount is formatted the same way as transAmt in the request.
						bundle.putString("transAmt", AppUtils.formatMoneyTwoDecimals(Double
								.valueOf(amountEdit.getText().toString()).toString())); 
						bundle.putString(
								"bal",
								AppUtils.formatMoneyWithComma(content[20].replace(",", "")) + "元");
						bundle.putString("avlBal", content[21]);
						bundle.putString("noticeNb", notifyNumEdit.getText()
								.toString());
						// noticeNb here is the count typed on this screen and noticeDt is the
						// current date; neither comes from the reply.
						bundle.putString("noticeDt",
								AppUtils.getCurrentDateString());
						bundle.putString("drawDt", endDateText.getText()
								.toString());
						// FormShow joins the reply's notice number and the comma-free balance with
						// a pipe, e.g. "N1|1200.00".
						bundle.putString("FormShow",
								content[18]+"|"+content[20].replace(",", ""));
						Intent intent = new Intent(
								context,
								ActivityFinancialRegulaNotifyNoticeOk.class);
						intent.putExtras(bundle);
						startActivityForResult(intent, 1);

					} catch (Exception e) {
						AppUtils.showError(context,
								getString(R.string.error_misc), e);
					}
				} else {
					AppUtils.showAlert(context, "ERROR", AppConfig.ERROR_CODE_MAP.get(content[0]));
				}
			} else {
				// On a failed reply content[0] holds msgDesc, which is what handleError receives.
				AppUtils.handleError(
						context , 
						success, content[0]);
			}

		}
	};
}
