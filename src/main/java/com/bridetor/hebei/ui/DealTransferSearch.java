/*
 * Search form for transfer records, by account, type, status and date range. onCreate binds the
 * views, attaches a separate listener object to each row and button, and sets both dates to today.
 * Dialogs 1 and 2 are date pickers that share one date-set listener. The form's text is copied to
 * static fields when state is saved and written back when a result with code 1333 arrives.
 * queryTransfers shows progress and dispatches an account list request whose outcome goes to
 * queryCallback.
 */
package com.bridetor.hebei.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.util.AppUtils;

import java.util.Calendar;

public class DealTransferSearch extends ActivityBase {
	
	LinearLayout acctSearchLayout;
	RelativeLayout startLayout;
	RelativeLayout endLayout;
	RelativeLayout weekLayout;
	RelativeLayout monthLayout;
	RelativeLayout threeMonthLayout;
	
	TextView acctText;
	TextView startDateText;
	TextView endDateText;
	TextView typeText;
	TextView orgText;
	
	ImageView weekImage;
	ImageView monthImage;
	ImageView threeMonthImage;

	LinearLayout dateLayout;
	DatePicker datePicker;
	Button dateButton;
	Button searchButton;
	
	Calendar calendar;
	
	/**
	 * Static copies of the five form fields. They are filled by onSaveInstanceState and read back
	 * in onActivityResult, and being static they are shared by every instance and outlive a
	 * recreated activity.
	 */
	static String savedAcct;
	static String savedType;
	static String savedStatus;
	static String savedStartDate;
	static String savedEndDate;
	
	final private int typeOne = 1;
	final private int typeTwo = 2;
	
	public static int searchRangeDays = 5;
	
	String pickedDate;
	String pickedEndDate;
	String selectedDate;
	
	/**
	 * Static, so the value is shared across instances; it is what initDatePicker returns.
	 */
	static boolean dateSet = false;
	
	Context context = this;
	
	static int selectedPicker = 0;
	/**
	 * Receives the outcome of the request that queryTransfers dispatches.
	 */
	AccountListCallback queryCallback = new DealTransferSearchQueryCallback(this);
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deal_transfer_search);
		
		acctSearchLayout = (LinearLayout) findViewById(R.id.trans_search_acct_layout);
		startLayout = (RelativeLayout) findViewById(R.id.trans_search_start_layout);
		endLayout = (RelativeLayout) findViewById(R.id.trans_search_end_layout);
		weekLayout = (RelativeLayout) findViewById(R.id.trans_search_week);
		monthLayout = (RelativeLayout) findViewById(R.id.trans_search_month);
		threeMonthLayout = (RelativeLayout) findViewById(R.id.trans_search_thrmonth);
		datePicker = (DatePicker) findViewById(R.id.trans_search_picker_date);
		dateButton = (Button) findViewById(R.id.trans_search_date_button);
		searchButton = (Button) findViewById(R.id.trans_search_button);
		dateLayout = (LinearLayout) findViewById(R.id.trans_search_dateLayout);
		
		acctText = (TextView) findViewById(R.id.trans_search_acct);
		startDateText = (TextView) findViewById(R.id.trans_search_start_date);
		endDateText = (TextView) findViewById(R.id.trans_search_end_date);
		typeText = (TextView) findViewById(R.id.trans_search_type);
		orgText = (TextView) findViewById(R.id.trans_search_org);
		
		weekImage = (ImageView) findViewById(R.id.trans_search_week_img);
		monthImage = (ImageView) findViewById(R.id.trans_search_month_img);
		threeMonthImage = (ImageView) findViewById(R.id.trans_search_three_img);
		
		// touchListener is declared as a field initializer near the end of the class. Field
		// initializers run at construction, before onCreate, so it is already set here.
		startLayout.setOnTouchListener(touchListener);
		// Each date row gets both a touch listener and a click listener. Whether the click
		// listener ever fires depends on the value that DateFieldTouchListener.onTouch returns.
		endLayout.setOnTouchListener(touchListener);
		
		dateLayout.setVisibility(View.GONE);// 初始化时隐藏datepicker
		
		acctSearchLayout.setOnClickListener(new SearchButtonListener(this));
		startLayout.setOnClickListener(new StartDateRangeListener(this));
		endLayout.setOnClickListener(new EndDateRangeListener(this));	
		weekLayout.setOnClickListener(new LastWeekRangeListener(this));
		monthLayout.setOnClickListener(new LastMonthRangeListener(this));	
		threeMonthLayout.setOnClickListener(new LastThreeMonthsRangeListener(this));
		dateButton.setOnClickListener(new DatePickerDoneListener(this));		
		searchButton.setOnClickListener(new TransferSearchClickListener(this));
		
		// The calendar must exist before initDatePicker runs and before any date dialog is built,
		// because both read year, month and day from it.
		calendar = Calendar.getInstance();
		initDatePicker();

		// start date default value is current date. 
		startDateText.setText(AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(AppUtils.getCurrentYear(),
				AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth())));
		
		endDateText.setText(AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(AppUtils.getCurrentYear(),
				AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth())));
		
		// Holds today's date in the same format the two date fields display.
		selectedDate = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(AppUtils.getCurrentYear(),
				AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth()));
		
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		case 1:
			dialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), 
					calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case 2:
			dialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), 
					calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Result 11 closes this screen as well; result 1333 restores the form.
		if (resultCode == 11) {
			finish();
		}else if (resultCode == 1333) {

			AppUtils.logDebug("----------------");
			// data is dereferenced without a null check, so a 1333 result must carry an Intent.
			Bundle bundle = data.getExtras();

			acctText.setTextColor(Color.BLACK);
			if (bundle != null) {
				// Account, type and status each take the returned value when it is non-empty and
				// otherwise fall back to the static copy. The dates come from the static copies in
				// both branches.
				if (!AppUtils.isEmpty(bundle.getString("search_acct"))) {
					acctText.setText(bundle.getString("search_acct"));
					AppUtils.logDebug("mAcct = "+bundle.getString("search_acct"));
				} else {
					acctText.setText(savedAcct);
					AppUtils.logDebug("mAcct acct= "+savedAcct);
				}
				
				if (!AppUtils.isEmpty(bundle.getString("search_type"))) {
					typeText.setText(bundle.getString("search_type"));
				} else {
					typeText.setText(savedType);
				}
				
				if (!AppUtils.isEmpty(bundle.getString("search_stt"))) {
					// Only the status value is trimmed before display.
					orgText.setText(bundle.getString("search_stt").trim());
				} else {
					orgText.setText(savedStatus);
				}
				
				
				startDateText.setText(savedStartDate);
				endDateText.setText(savedEndDate);	
				
				
			}else {
				acctText.setText(savedAcct);
				typeText.setText(savedType);
				orgText.setText(savedStatus);
				startDateText.setText(savedStartDate);
				endDateText.setText(savedEndDate);
			}
						
		}				
	}
	
	/**
	 * Sets the inline picker to the calendar's date and attaches the change listener. The returned
	 * value is simply the static dateSet flag.
	 */
	public final boolean initDatePicker() {
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 
				calendar.get(Calendar.DAY_OF_MONTH), new DatePickerChangedListener(this));
		
		return dateSet;
	}
	
	/**
	 * The request only sets queryFlag to the string "true". No account or dates from the form are
	 * placed on it here.
	 */
	public final void queryTransfers(){		
		AppUtils.showProgress(context);
		AccountListRequest request = new AccountListRequest();		
		request.queryFlag = "true";		
			
		TaskDispatcher.getInstance().execute(request, queryCallback);
	}
	
	/**
	 * Values go to static fields rather than to outState, so they persist for the process and are
	 * not stored in the saved bundle.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		savedAcct = acctText.getText().toString();
		savedType = typeText.getText().toString();
		savedStatus = orgText.getText().toString();
		savedStartDate = startDateText.getText().toString();
		savedEndDate = endDateText.getText().toString();
	}
	
	View.OnTouchListener touchListener = new DateFieldTouchListener(this);
	
	// 日期设置变更监听
	DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerSetListener(this);

}
