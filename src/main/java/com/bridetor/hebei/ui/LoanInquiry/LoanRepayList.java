/*
 * Shows the usage details of a small loan revolving credit line for one account. onCreate reads
 * the account, its type and an optional title from intent extras, wires the more button and item
 * clicks to listener classes, and immediately sends the first page request. The reply goes to
 * LoanRepayListCallback, and showRepayList attaches a fresh LoanRepayListAdapter and resizes the
 * list. Result codes 11 and 3000 from a child are passed back to the caller and close this screen.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;

/**
 * 小额贷款循环额度使用明细查询业务
 */
public class LoanRepayList extends ActivityBase {
  // 本类
  Context context = this;
  // 账号容器
  LinearLayout acctLayout;
  // 账号
  TextView acctView;
  // 账号类型
  private String loanType;
  TextView typeView;
  // 列表视图
  ListView listView;
  // 更多按钮
  Button moreButton;
  // 翻页起始位置
  int pageStart;
  // 还款列表数据
  ArrayList repayList;
  // 标题
  String menuTitle;
  // 账号
  String acctNum;

  // 主界面滑动
  ScrollView scrollView;

  // 查询回调
  ResponseListener queryCallback = new LoanRepayListCallback(this);

  /**
   * 发送小额贷款循环额度使用明细查询请求
   */
  public final void queryRepayPage() {

    AppUtils.showProgress(context);
    String[][] params = new String[6][2];
    params[0][0] = "serviceType";
    // Fixed service code and date parameters; only the account and the start position change
    // between calls.
    params[0][1] = "MBS5000340";
    params[1][0] = "loanAcct";
    params[1][1] = acctNum;
    params[2][0] = "bgnDt";
    params[2][1] = "L";
    params[3][0] = "endDt";
    params[3][1] = "";
    params[4][0] = "turnPageBgnPos";
    params[4][1] = "" + (pageStart);
    params[5][0] = "turnPageShowQnt";
    // Page size is fixed at 10 here.
    params[5][1] = "10";

    ServiceRequest req = new ServiceRequest(params);
    TaskDispatcher.getInstance().sendRequest(req, queryCallback);
  }

  // 显示还款明细列表
  public final void showRepayList() {
    // A new adapter is created on every call instead of refreshing the old one.
    listView.setAdapter(new LoanRepayListAdapter(this, context));
    AppUtils.adjustListViewHeight(listView);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 11) {
      setResult(11);
      finish();
    }
    // The two checks test different codes, so at most one of them runs per result.
    if (resultCode == 3000) {
      setResult(3000);
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.loan_revolving_credit);
    // Created before the first query is sent at the end of onCreate.
    repayList = new ArrayList();
    Bundle bundle = getIntent().getExtras();
    acctNum = bundle.getString("loan_menu_acctnum");
    acctLayout = (LinearLayout) findViewById(R.id.loan_search_acct_layout);
    acctView = (TextView) findViewById(R.id.loan_search_acct);
    acctView.setText(acctNum);
    typeView = (TextView) findViewById(R.id.accountType);
    loanType = bundle.getString("loan_menu_type");
    if (bundle != null) {
      menuTitle = bundle.getString("menuTitle");
      if (menuTitle != null) {
        TextView title = (TextView) findViewById(R.id.titlememu);
        title.setText(menuTitle);
      }
    }
    typeView.setText(loanType);
    listView = (ListView) findViewById(R.id.acctChildListviewleft);
    moreButton = (Button) findViewById(R.id.more_button);
    moreButton.setOnClickListener(new LoanRepayMoreClickListener(this));
    listView.setOnItemClickListener(new LoanRepayItemClickListener(this));
    // Sent before scrollView is looked up; the reply arrives through the callback object.
    queryRepayPage();
    scrollView = (ScrollView) findViewById(R.id.scroll);
    // 延后处理主界面滚动
    scrollView.post(new LoanRepayScrollToTopRunnable(this));
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // 自动保存控件状态和内存数据，下次重建时可恢复。
    super.onSaveInstanceState(outState);
  }
}
