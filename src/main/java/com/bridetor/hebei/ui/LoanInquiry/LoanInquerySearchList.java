/*
 * Shows the rows of a loan detail query as a two-column list of date and amount, with an optional
 * load-more button. onCreate reads everything from intent extras: the menu index (1 to 3), the
 * account, the dates, the service code, the row count and one string array per row. Each array is
 * turned into a field map by RepayFieldMapper and kept in rawList, and appendItems projects the
 * maps into itemList, which a SimpleAdapter displays. sendQuery re-sends the query for the page
 * starting at pageStart, and the reply is handled by SearchListResponseHandler.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LoanInquerySearchList extends ActivityBase {
  // 标题
  TextView titleView;
  // 提交查询
  Button searchButton;
  // 账号标签
  TextView acctView;
  // 账户类型标签
  TextView typeView;
  // 查询结果列表
  ListView listView;
  // 本类
  Context context = this;
  // 列表适配器
  SimpleAdapter adapter;
  // 标题
  String menuTitle;
  // 菜单序号
  int menuIndex;
  // 请求参数
  String serviceType;
  String acctNum;
  String acctType;
  String startDate;
  String endDate;

  public String[] menuNames = { "还款明细", "还款计划", "逾期明细" };

  // 初始化结果列表
  ArrayList itemList;
  ArrayList rawList;

  // 总条数、页面大小、本次请求起始条目
  int totalCount;
  /**
   * Number of rows asked for per request, sent as turnPageShowQnt.
   */
  public int pageSize = 5;
  /**
   * 1-based position of the first row of the current page; appendItems converts it to a 0-based
   * rawList index.
   */
  int pageStart = 1;

  // 查询回调
  ResponseListener queryCallback = new SearchListResponseHandler(this);

  /**
   * 发送明细查询请求
   *
   * serviceType 明细查询服务码 acctNum 查询的账号 startDate 起始日期 endDate 结束日期
   */
  public final void sendQuery() {
    AppUtils.showProgress(context);
    String[][] params = new String[6][2];
    params[0][0] = "serviceType";
    params[0][1] = serviceType;
    params[1][0] = "loanAcct";
    params[1][1] = acctNum;
    params[2][0] = "bgnDt";
    params[2][1] = startDate;
    params[3][0] = "endDt";
    params[3][1] = endDate;
    params[4][0] = "turnPageBgnPos";
    // Both paging values are sent as decimal text; with the defaults, the request carries
    // turnPageBgnPos "1" and turnPageShowQnt "5".
    params[4][1] = new StringBuilder().append(pageStart).toString();
    params[5][0] = "turnPageShowQnt";
    params[5][1] = new StringBuilder().append(pageSize).toString();

    ServiceRequest req = new ServiceRequest(params);
    TaskDispatcher.getInstance().sendRequest(req, queryCallback);
  }

  // 添加列表条目
  public final void appendItems(int count) {
    HashMap item;
    // Menu 3 rows use the contract repayment date and amount keys; menus 1 and 2 use repayDt and
    // repayAmt.
    if (menuIndex == 3) {
      for (int i = 0; i < count; i++) {
        item = new HashMap();
        // Reads rawList from index pageStart - 1 for count entries; for example, pageStart 6 and
        // count 5 read indexes 5 to 9, so rawList must hold at least pageStart - 1 + count maps.
        item.put("LeftItemText", ((HashMap) rawList.get(pageStart + i - 1)).get("ctrctRepayDt"));
        item.put("RightItemText", ((HashMap) rawList.get(pageStart + i - 1)).get("ctrctRepayAmt"));
        itemList.add(item);
      }

    } else {
      for (int i = 0; i < count; i++) {
        item = new HashMap();
        item.put("LeftItemText", ((HashMap) rawList.get(pageStart + i - 1)).get("repayDt"));
        item.put("RightItemText", ((HashMap) rawList.get(pageStart + i - 1)).get("repayAmt"));
        itemList.add(item);
      }

    }
  }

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
    this.setContentView(R.layout.loan_query_search_list);
    searchButton = (Button) findViewById(R.id.loan_search_button);
    acctView = (TextView) findViewById(R.id.loan_search_acct);
    typeView = (TextView) findViewById(R.id.loan_inquery_type);
    titleView = (TextView) findViewById(R.id.text_loan_menu);
    // 获取传入参数
    Intent intent = getIntent();
    Bundle bun = intent.getExtras();
    menuIndex = bun.getInt("menu");
    // menuNames here is 1-based through menuIndex - 1, like the search screen.
    titleView.setText(menuNames[menuIndex - 1]);
    acctNum = bun.getString("loan_menu_acctnum");
    acctView.setText(acctNum);
    acctType = bun.getString("loan_menu_type");
    typeView.setText(acctType);
    // 从中获取后续参数
    totalCount = bun.getInt("turnPageTotalQnt");
    startDate = bun.getString("stDate");
    endDate = bun.getString("endDate");
    serviceType = bun.getString("serviceType");

    // 制备列表数据源
    rawList = new ArrayList();
    itemList = new ArrayList();
    // One extra per row, named "right0", "right1" and so on up to totalCount - 1.
    for (int i = 0; i < totalCount; i++) {
      String[] right = bun.getStringArray("right" + i);
      HashMap map = RepayFieldMapper.getInstance().toMap(right, menuIndex);
      rawList.add(map);
    }
    // pageStart is still 1 at this point, so this projects every row that was just read.
    appendItems(rawList.size());

    // 初始化列表
    listView = (ListView) findViewById(R.id.acctMagList);
    // The two map keys are bound to the two TextViews of each row layout.
    adapter = new SimpleAdapter(this, itemList, R.layout.default_info_list_item, new String[] {
        "LeftItemText", "RightItemText" }, new int[] { R.id.LeftItemText, R.id.RightItemText });
    listView.setAdapter(adapter);
    listView.invalidate();
    AppUtils.adjustListViewHeight(listView);
    // getBoolean returns false when "isover" is absent, so the load-more button stays visible only
    // when the extra is present and true.
    if (!bun.getBoolean("isover")) {
      // 隐藏加载更多按钮
      searchButton.setVisibility(View.GONE);
    }

    // 标题
    Bundle bundle = LoanInquerySearchList.this.getIntent().getExtras();
    if (bundle != null) {
      menuTitle = bundle.getString("menuTitle");
      if (menuTitle != null) {
        TextView title = (TextView) findViewById(R.id.titlemenu);
        System.out.println("titlememu==>>>" + title);
        title.setText(menuTitle);
      }
    }
    /** 设置列表项点击监听 */
    listView.setOnItemClickListener(new SearchListItemClickListener(this));

    searchButton.setOnClickListener(new LoadMoreClickListener(this));
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // 自动保存控件状态和内存数据，下次重建时可恢复。
    super.onSaveInstanceState(outState);
    // 重启前保存已手动设置的值
    acctNum = acctView.getText().toString();
    acctType = typeView.getText().toString();
  }

}
