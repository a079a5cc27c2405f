/*
 * Lets the user choose a start and end date before running a share-capital detail or dividend
 * query. onCreate reads the menu, account and type extras, then wires the date fields, the date
 * panel confirm button and the query button to their listeners. Both date fields are filled with
 * today's date. menuType indexes the parallel arrays menuNames, menuCodes and emptyMessages. The
 * inline DatePicker and the DatePickerDialogs all start from the calendar field.
 */
package com.bridetor.hebei.ui.SubsQuery;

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
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.Calendar;

public class SubsQuerySearchNext extends ActivityBase
{

	/**
	 * Set in onCreate just before initDatePicker. Calling initDatePicker or building a date dialog
	 * before that point throws NullPointerException.
	 */
	Calendar calendar;
	DatePicker datePicker;

	// 按钮
	Button dateButton;
	Button queryButton;
	RelativeLayout startLayout, endLayout;

	// 信息文本
	TextView menuText;
	TextView acctText;
	TextView typeText;
	TextView startDateText;
	TextView endDateText;

	// 日期选择
	LinearLayout dateLayout;

	boolean dateChosen = false;
	String pickedDate;
	String unusedEnd;
	/**
	 * Static, so its value is shared by every instance of this screen and outlives any one of
	 * them.
	 */
	static int dateFlag = 0;

	// 查询参数
	String acctNum;
	String typeName;
	String startDate;
	String endDate;
	int menuType;
	/**
	 * Both ids build the same kind of dialog with the same dateSetListener, so onCreateDialog
	 * itself does not tell start from end.
	 */
	private final int startDateDialogId = 1;
	private final int endDateDialogId = 2;

	String defaultDate;
	Context ctx = this;

	/**
	 * 查询菜单列表
	 */
	public String menuNames[] =
	{
		"账户明细查询", "账户分红查询"
	};

	// 菜单项 的 主功能代码
	String[] menuCodes =
	{
		"MBS5000320", "MBS5000330"
	};

	/**
	 * Index 0 and index 1 pair with menuNames and menuCodes at the same index, so all three arrays
	 * must keep the same length and order.
	 */
	String[] emptyMessages =
	{
		"无账户明细记录", "无账户分红记录"
	};


	// 查找
	ResponseListener responseCallback = new SearchNextResultCallback(this);

	// 日期选择
	DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);

	// 触摸事件
	View.OnTouchListener touchListener = new DateFieldTouchListener(this);

	/**
	 * Points the inline picker at the calendar's date and attaches a change listener. Returns
	 * dateChosen, which starts false and is not changed in this method.
	 */
	public final boolean initDatePicker()
	{
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), new DatePickerChangeListener(this));
		return dateChosen;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Passes result code 0x000b back to the caller and closes this screen.
		if (resultCode == 0x000b)
		{
			setResult(0x000b);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loan_query_search);


		// 初始化UI控件
		startLayout = (RelativeLayout) findViewById(R.id.loan_search_start_layout);
		endLayout = (RelativeLayout) findViewById(R.id.loan_search_end_layout);

		datePicker = (DatePicker) findViewById(R.id.loan_search_picker_date);
		dateButton = (Button) findViewById(R.id.loan_search_date_button);
		queryButton = (Button) findViewById(R.id.loan_search_button);

		dateLayout = (LinearLayout) findViewById(R.id.loan_search_dateLayout);
		acctText = (TextView) findViewById(R.id.loan_search_acct);
		typeText = (TextView) findViewById(R.id.loan_inquery_type);
		startDateText = (TextView) findViewById(R.id.loan_search_start_date);
		endDateText = (TextView) findViewById(R.id.loan_search_end_date);
		// The start and end layouts get this touch listener here and, further down, their own
		// click listeners.
		startLayout.setOnTouchListener(touchListener);
		endLayout.setOnTouchListener(touchListener);
		


		menuText = (TextView) findViewById(R.id.text_loan_menu);

		// 获取传递的数据
		final Bundle extras = getIntent().getExtras();

		menuType = extras.getInt("menu");
		// menu must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException here.
		menuText.setText(menuNames[menuType]);

		// 显示查询帐号、类型
		acctNum = extras.getString("loan_menu_acctnum");
		acctText.setText(acctNum);
		typeName = extras.getString("loan_menu_type");
		typeText.setText(typeName);

		TextView titleText = (TextView) this.findViewById(R.id.titlememu);
		titleText.setText("股金查询");
		TextView acctnum = (TextView) this.findViewById(R.id.accountText);
		acctnum.setText("股金帐号:");
		TextView accttype = (TextView) this.findViewById(R.id.accountType);
		accttype.setText("持股数:");
		// The date picker panel starts hidden.
		dateLayout.setVisibility(View.GONE);

		// 点击了选择起始日期按钮
		startLayout.setOnClickListener(new ShowStartDateLayoutListener(this));
		// 点击了选择终止日期按钮
		endLayout.setOnClickListener(new ShowEndDateLayoutListener(this));
		// 点击日期面板确认按钮
		dateButton.setOnClickListener(new DatePanelConfirmListener(this));
		// 点击查询按钮的点击事件
		queryButton.setOnClickListener(new QueryButtonClickListener(this));

		calendar = Calendar.getInstance();

		// 初始化日期选择控件，并给日期控件设定监听事件
		initDatePicker();

		// 当前日期填入到 输入框中
		startDateText.setText(AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(AppUtils.getCurrentYear(), AppUtils
				.getCurrentMonth(), AppUtils.getDayOfMonth())));

		// Start and end use the same formatted current date, so both fields start equal, and
		// defaultDate keeps that same string.
		endDateText.setText(AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(AppUtils.getCurrentYear(), AppUtils
				.getCurrentMonth(), AppUtils.getDayOfMonth())));
		defaultDate = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(AppUtils.getCurrentYear(), AppUtils
				.getCurrentMonth(), AppUtils.getDayOfMonth()));

	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		switch (id)
		{
		// Both cases open at the calendar's date with the shared dateSetListener; any other id is
		// handled by the base class.
		case startDateDialogId:
			dialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case endDateDialogId:
			dialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Copies the shown account, type and dates into fields after the base class saves;
		// outState receives nothing extra.
		acctNum = acctText.getText().toString();
		typeName = typeText.getText().toString();
		startDate = startDateText.getText().toString();
		endDate = endDateText.getText().toString();
	}

}
