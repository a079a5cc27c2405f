/*
 * Lets the user pick a loan account from a list. The account and type arrays, a count, a flag and
 * the title come from intent extras, and AccountListAdapter and AccountListItemClickListener are
 * given this activity to render rows and handle a choice. queryCallback and selectedIndex are
 * package-private fields for those helper classes. Result code 11 from a child closes this screen,
 * and 3000 is passed on to this screen's caller before it closes.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.ui.ActivityBase;

/**
 * 账号选择列表
 */
public class LoanInquiryAccountList extends ActivityBase {
  // 本类
  Context context = this;
  // 账号信息标题
  TextView titleView;
  // 提示
  TextView infoView;
  TextView hintView;
  TextView noteView;

  // 列表对象
  ListView listView;
  // 传入的账号、类型、数量、标志
  String[] acctArray;
  String[] typeArray;
  int length;
  int flag;
  // 查询回调
  ResponseListener queryCallback = new AccountDetailResponseHandler(this);
  // 记录列表项选择位置
  int selectedIndex;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 11 closes only this screen, because it is not set as this screen's result.
    if (resultCode == 11) {
      finish();
    }
    if (resultCode == 3000) {
      // Code 3000 is copied to this activity's result so the screen that opened it also receives
      // 3000.
      setResult(resultCode);
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.account_loss_list);
    titleView = (TextView) findViewById(R.id.listtitle);
    infoView = (TextView) findViewById(R.id.listInfo);
    listView = (ListView) findViewById(R.id.acctMagList);
    infoView.setText("选择你要查询的贷款帐号");
    listView.setAdapter(new AccountListAdapter(this, context));
    Bundle bundle = getIntent().getExtras();
    System.out.println(bundle);
    acctArray = bundle.getStringArray("acct");
    typeArray = bundle.getStringArray("type");
    length = bundle.getInt("length");
    flag = bundle.getInt("flag");
    titleView.setText(bundle.getString("menuTitle"));
    listView.setOnItemClickListener(new AccountListItemClickListener(this));
  }
}
