/*
 * Shows a search form for an account's transactions over a start and end date. onCreate inflates
 * the layout, hides the inline date-picker area and seeds the picker from the current calendar. It
 * then wires the row, button and touch listeners, shows the account number passed as
 * "acct_menu_num" and fills both date labels with today's date. onCreateDialog builds the
 * DatePickerDialog for ids 1 and 2, and a child result of 11 is passed back up before this screen
 * closes.
 */
package com.bridetor.hebei.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

import java.util.Calendar;

public class ActivityAccountDealDetailSearch extends ActivityBase{


	public Context context=this;

	String pickedDate;
	TextView startDateText;
	TextView endDateText;
	LinearLayout dateLayout;
	RelativeLayout startLayout;
	RelativeLayout endLayout;
	TextView accountNumText;
	Calendar calendar;
	Button dateButton;
	Button searchButton;
	/**
	 * One touch listener instance is attached to both the start and end rows at the end of
	 * onCreate.
	 */
	View.OnTouchListener touchListener=new DealDetailTouchListener(this);
	DatePicker datePicker;
	/**
	 * Both fields are static, so their values are shared by every instance of this screen and
	 * persist while the process lives.
	 */
	static int counter=0;
	static boolean dateSelected=false;
	String startDateValue,endDateValue,dateValue;
	private final int startDialogId=1;
	private final int endDialogId=2;
	/**
	 * Sets the inline picker to the calendar's year, month and day and attaches a date-change
	 * listener; it returns the static dateSelected flag, which the call in onCreate does not use.
	 */
	public final boolean initDatePicker()
	{
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new AccountDateChangedListener(this));
			
		return dateSelected;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 is handed on with setResult(11) before finishing, so the caller receives
		// the same code and can apply the same check.
		if (resultCode == 11)
		{
			setResult(11);
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deal_detail_search);
		
		// calendar must be set before initDatePicker and onCreateDialog read its fields.
		calendar = Calendar.getInstance();
		
		accountNumText=(TextView)findViewById(R.id.other_num);
		
		startDateText=(TextView)findViewById(R.id.deal_detail_start_date);
		endDateText=(TextView)findViewById(R.id.deal_detail_end_date);
		datePicker=(DatePicker)findViewById(R.id.picker_date);
		dateButton=(Button)findViewById(R.id.date_button);
		searchButton=(Button)findViewById(R.id.deal_detail_search_button);
		
		startLayout=(RelativeLayout)findViewById(R.id.other_stLayout);
		endLayout=(RelativeLayout)findViewById(R.id.other_endLayout);
		dateLayout=(LinearLayout)findViewById(R.id.other_dateLayout);
		
		// The inline date area starts hidden.
		dateLayout.setVisibility(View.GONE);
		initDatePicker();
		dateButton.setOnClickListener(new DealDetailDateSetListener(this));
		startLayout.setOnClickListener(new SearchClickListener(this));
		endLayout.setOnClickListener(new SearchEndClickListener(this));
		
		searchButton.setOnClickListener(new AccountDealSearchListener(this));
		
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			accountNumText.setText(bundle.getString("acct_menu_num"));
		}
		
		// Start and end are both built from today's date, so the default range covers a single
		// day, for example start and end both equal to today.
		String newStartDate = AppUtils.formatCompactDate(AppUtils.getCurrentYear(), AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth());
		String newEndDate = AppUtils.formatCompactDate(AppUtils.getCurrentYear(), AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth());
		startDateText.setText(AppUtils.formatYyyyMmDd(newStartDate));
		endDateText.setText(AppUtils.formatYyyyMmDd(newEndDate));
		// Only the end date is also kept in endDateValue here; the text views hold both.
		endDateValue=AppUtils.formatYyyyMmDd(newEndDate);
		
		startLayout.setOnTouchListener(touchListener);
		endLayout.setOnTouchListener(touchListener);
			
	}
	/**
	 * The same listener receives the result of both the start and the end dialog.
	 */
	DatePickerDialog.OnDateSetListener dateSetListener=new SearchDateSetListener(this);
	@Override
	protected Dialog onCreateDialog(int id){
		Dialog dialog = null;
		
		switch (id) {
		// Ids 1 and 2 build identical dialogs seeded with the calendar's current date; any other
		// id falls through to the base implementation.
		case startDialogId:
			dialog=new DatePickerDialog(this,dateSetListener, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			break;
			
			case endDialogId:
				dialog=new DatePickerDialog(this,dateSetListener, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			break;
		default:
			dialog=super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

}
