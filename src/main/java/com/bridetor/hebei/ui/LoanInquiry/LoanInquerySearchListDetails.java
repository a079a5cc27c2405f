/*
 * Shows one loan record as a list of "label:" and value pairs. The "menu" extra selects a row of
 * labels, here 0-based from 0 to 3 (loan account information, repayment details, repayment plan,
 * overdue details), and the "right" extra supplies the values in the same order. Menu 0 hides the
 * account row. The list is rendered with a SimpleAdapter over one map per label.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LoanInquerySearchListDetails extends ActivityBase {
  // 账号容器
  LinearLayout acctLayout;
  // 账号标签
  TextView acctView;
  // 查询结果列表
  ListView listView;
  // 初始化结果列表
  ArrayList itemList;
  // 列表适配器
  SimpleAdapter adapter;

  // 菜单序号
  int menuIndex;
  // 账号
  String acctNum;
  // 本类
  private Context context = this;
  // 明细数据
  String[] values;

   /**
    * Row lengths are 12, 6, 7 and 7; values must have at least as many entries as the selected
    * row, or the loop throws ArrayIndexOutOfBoundsException.
    */
   String[][] labels = new String[][] {
       {
           "还款卡号", "合同号", "贷款金额", "贷款余额", "年利率", "放款日期", "到期日期", "期数", "贷款状态", "贷款种类",
            "贷款类型", "贷款网点名称"
        },
        {
            "期  数", "还款日期", "归还金额", "应还本金", "应还利息", "剩余本金"
        },
        {
            "期  数", "还款日期", "归还金额", "应还本金", "应还利息", "剩余本金", "结清标志"
        },
        {
            "计划还款金额", "期  次", "应还金额", "应还本金", "应还罚息", "复利", "违约金"
        }, };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      this.setContentView(R.layout.loan_query_search_list_detail);
    // 获取传入参数
    Intent intent = getIntent();
    Bundle bun = intent.getExtras();
    menuIndex = bun.getInt("menu");
    acctNum = bun.getString("loan_menu_acctnum");
    values = bun.getStringArray("right");


      acctLayout = (LinearLayout) findViewById(R.id.loan_search_acct_layout);
      acctView = (TextView) findViewById(R.id.loan_search_acct);
      acctView.setText(acctNum);
      TextView titleView = (TextView) findViewById(R.id.title);
      titleView.setText(bun.getString("menuTitle"));

      listView = (ListView) findViewById(R.id.acctMagList);
    itemList = new ArrayList();

      // For menu 0 the record itself is the account information, so the separate account row is
      // hidden.
      if(menuIndex==0) {
          acctLayout.setVisibility(View.GONE);
      }
    for (int i = 0; i < labels[menuIndex].length; i++) {
      HashMap map = new HashMap();
        // Appends a colon to each label; for example, "期  数" is shown as "期  数:".
        map.put("LeftItemText", new StringBuilder(labels[menuIndex][i]).append(":").toString());
      map.put("RightItemText", values[i]);
      itemList.add(map);
    }
      adapter = new SimpleAdapter(this, itemList,
              R.layout.default_info_list_item, new String[]{"LeftItemText", "RightItemText"}, new int[]{
              R.id.LeftItemText, R.id.RightItemText});
      listView.setAdapter(adapter);
      listView.invalidate();
      AppUtils.adjustListViewHeight(listView);

  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // 自动保存控件状态和内存数据，下次重建时可恢复。
    super.onSaveInstanceState(outState);

  }
}
