/*
 * Collects a start and end date for one of three loan detail queries (repayment details, repayment
 * plan, overdue details), chosen by the 1-based "menu" extra. onCreate reads the account number
 * and type from the intent, fills both date fields with today's date and restores previously shown
 * dates after recreation. Date entry goes through an inline DatePicker seeded from the shared
 * Calendar and through DatePickerDialogs built in onCreateDialog, with the outcome handled by
 * separate listener classes that receive this activity. menuNames, serviceCodes and emptyMessages
 * are parallel arrays indexed by menuIndex - 1.
 */
package com.bridetor.hebei.ui.LoanInquiry;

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

public class LoanInquerySearch extends ActivityBase {
  /**
   * Static, so one value is shared by every instance of this activity and survives recreation
   * within the same process.
   */
  static int dateTarget = 0;
  // 开始日期布局
  RelativeLayout startLayout;
  // 结束日期布局
  RelativeLayout endLayout;
  // 日期选择器
  DatePicker datePicker;
  // 日期确认按钮
  Button dateButton;
  // 日期选择布局
  LinearLayout dateLayout;
  // 提交查询
  Button searchButton;
  // 标题
  TextView titleView;
  // 账号标签
  TextView acctView;
  // 账户类型标签
  TextView typeView;
  // 开始日期
  TextView startDateView;
  // 结束日期
  TextView endDateView;
  // 日历实例
  Calendar calendar;
  // 是否进行了日期选择
  boolean dateSelected = false;

  /**
   * Seeds the picker with calendar's year, zero-based month and day, which is the form
   * DatePicker.init expects. calendar must be assigned first, as onCreate does just before calling
   * this. It returns dateSelected, which stays false unless some other code sets it.
   */
  public final boolean initDatePicker() {
    datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
        .get(Calendar.DAY_OF_MONTH), new SearchDateChangedListener(this));
    return dateSelected;
  }

  // 本类
  Context context = this;
  // 标题
  String menuTitle;
  // 菜单序号
  int menuIndex;
  String acctNum;
  String acctType;
  String startDateText;
  String endDateText;

  public String[] menuNames = { "还款明细查询", "还款计划查询", "逾期明细查询" };
  /**
   * Entry k belongs to menu index k + 1; for example, menu 2 maps to MBS5000240 and its own
   * empty-result message.
   */
  String[] serviceCodes = { "MBS5000230", "MBS5000240", "MBS5000250" };
  String[] emptyMessages = { "无还款明细记录", "无还款计划记录", "无逾期明细记录" };

  // 查询日期
  String startDate;
  String endDate;
  String defaultDate;

  // 查询回调
  ResponseListener queryCallback = new LoanSearchResponseHandler(this);
  // 日期选择确认监听
  DatePickerDialog.OnDateSetListener dateSetListener = new SearchDateSetListener(this);
  // 触摸监听
  View.OnTouchListener touchListener = new SearchDateTouchListener(this);

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 11) {
      setResult(11);
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.loan_query_search);
    // 初始化全局控件对象
    startLayout = (RelativeLayout) findViewById(R.id.loan_search_start_layout);
    // Both date rows get a touch listener here and a click listener further down.
    endLayout = (RelativeLayout) findViewById(R.id.loan_search_end_layout);
    datePicker = (DatePicker) findViewById(R.id.loan_search_picker_date);
    dateButton = (Button) findViewById(R.id.loan_search_date_button);
    searchButton = (Button) findViewById(R.id.loan_search_button);
    dateLayout = (LinearLayout) findViewById(R.id.loan_search_dateLayout);
    acctView = (TextView) findViewById(R.id.loan_search_acct);
    typeView = (TextView) findViewById(R.id.loan_inquery_type);
    startDateView = (TextView) findViewById(R.id.loan_search_start_date);
    endDateView = (TextView) findViewById(R.id.loan_search_end_date);
    startLayout.setOnTouchListener(touchListener);
    endLayout.setOnTouchListener(touchListener);
    titleView = (TextView) findViewById(R.id.text_loan_menu);
    // 获取传入参数
    Intent intent = getIntent();
    Bundle bun = intent.getExtras();
    // Expected to be 1, 2 or 3; the next line subtracts one, so 0 or a value above 3 throws
    // ArrayIndexOutOfBoundsException.
    menuIndex = bun.getInt("menu");
    titleView.setText(menuNames[menuIndex - 1]);
    acctNum = bun.getString("loan_menu_acctnum");
    acctView.setText(acctNum);
    acctType = bun.getString("loan_menu_type");
    typeView.setText(acctType);
    // The date selection panel starts hidden.
    dateLayout.setVisibility(View.GONE);
    startLayout.setOnClickListener(new StartDatePickClickListener(this));
    endLayout.setOnClickListener(new EndDatePickClickListener(this));
    dateButton.setOnClickListener(new DatePickConfirmListener(this));
    searchButton.setOnClickListener(new SearchClickListener(this));
    // 初始化日历实例
    calendar = Calendar.getInstance();
    // 初始化日期控件
    initDatePicker();
    //设置开始结束日期的初始值
    startDateView.setText(AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(AppUtils
        .getCurrentYear(), AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth())));
    endDateView.setText(AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(AppUtils
        .getCurrentYear(), AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth())));
    // The check uses only the start key, because onSaveInstanceState always writes both keys
    // together.
    if (savedInstanceState != null && savedInstanceState.getString("startDateText") != null) {
      startDateView.setText(savedInstanceState.getString("startDateText"));
      endDateView.setText(savedInstanceState.getString("endDateText"));
    }
    // 设置默认日期
    defaultDate = AppUtils.formatYyyyMmDd(AppUtils.formatCompactDate(AppUtils.getCurrentYear(),
        AppUtils.getCurrentMonth(), AppUtils.getDayOfMonth()));

    // menuTitle is optional; without it the title view keeps the text from the layout.
    Bundle bundle = LoanInquerySearch.this.getIntent().getExtras();
    if (bundle != null) {
      menuTitle = bundle.getString("menuTitle");
      if (menuTitle != null) {
        TextView title = (TextView) findViewById(R.id.titlememu);
        title.setText(menuTitle);
      }
    }
  }

  // 日期对话框id
  private final int DIALOG_START = 1;
  private final int DIALOG_END = 2;

  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog;
    switch (id) {
    // Both ids build the same dialog, seeded from calendar and reporting to dateSetListener, so
    // the dialog itself does not indicate which date field is being set.
    case DIALOG_START:
      dialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar
          .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
      break;
    case DIALOG_END:
      dialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar
          .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
      break;
    default:
      // An unknown id falls through to the framework default.
      dialog = super.onCreateDialog(id);
      break;
    }
    return dialog;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // 自动保存控件状态和内存数据，下次重建时可恢复。
    super.onSaveInstanceState(outState);
    // 重启前保存已手动设置的值
    acctNum = acctView.getText().toString();
    // The start and end dates are also put into outState so onCreate can restore them.
    acctType = typeView.getText().toString();
    // These are written under the same keys that onCreate reads back when savedInstanceState is
    // present.
    startDateText = startDateView.getText().toString();
    endDateText = endDateView.getText().toString();
    outState.putString("startDateText", startDateText);
    outState.putString("endDateText", endDateText);
  }
}
