/*
 * Shows a seven-entry loan inquiry menu and starts the server queries behind it. onCreate inflates
 * the layout, finds seven RelativeLayout rows and gives each its own click listener object, each
 * holding a reference to this activity. The two public query methods record the chosen menu index,
 * show a progress indicator and hand a request to the TaskDispatcher singleton. Replies arrive
 * later on the callback objects kept in fields. A child activity that returns result code 11 also
 * closes this menu.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityLoanAccountInqueryMenu extends ActivityBase {

  Context context = this;

  /**
   * Callbacks are built once per activity instance, each holding this activity, and reused for
   * every request sent from here.
   */
  ResponseListener detailCallback = new LoanInquiryMenuCallback(this);
  ResponseListener loanAccountsCallback = new LoanAccountMenuQueryCallback(this);
  // 账号列表回调
  AccountListCallback accountListCallback = new LoanAccountMenuAccountCallback(this);

  /**
   * Package-private, so other classes in this package can read and write them directly; none is
   * assigned inside this class.
   */
  String acctType;
  String acctNumber;
  String menuTitle;
  int menuIndex;

  /**
   * 	按服务码 MBS5000210 发起查询
   */
  public final void queryAccounts(int index) {
    // Stored in a field so it outlasts this call, because the request built below carries only the
    // service type and not the index.
    menuIndex = index;
    AppUtils.showProgress(this);
    // One parameter row: column 0 is the key, column 1 its value.
    String[][] params = new String[1][2];
    params[0][0] = "serviceType";
    params[0][1] = "MBS5000210";

    ServiceRequest sReq = new ServiceRequest(params);
    // The response goes to loanAccountsCallback, not to detailCallback.
    TaskDispatcher.getInstance().sendRequest(sReq, loanAccountsCallback);

  }

  /**
   * 账号查询请求
   */
  public final void queryAccountList(int index) {
    menuIndex = index;
    AppUtils.showProgress(context);
    AccountListRequest accRequest = new AccountListRequest();
    // queryFlag is a String field, so the flag is passed as the text "true" rather than a boolean.
    accRequest.queryFlag = "true";
    TaskDispatcher.getInstance().queryAccountList(accRequest, accountListCallback);
  }

  RelativeLayout menuLayout0;
  RelativeLayout menuLayout1;
  RelativeLayout menuLayout2;
  RelativeLayout menuLayout3;
  RelativeLayout menuLayout4;
  RelativeLayout menuLayout5;
  RelativeLayout menuLayout6;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result code 11 from a child activity closes this menu as well; any other code leaves it
    // open.
    if (resultCode == 11) {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must be set before the findViewById calls below, otherwise they return null
    // and setOnClickListener throws.
    this.setContentView(R.layout.account_loaninquery_menu);
    menuLayout0 = (RelativeLayout) findViewById(R.id.loan_menu0);
    menuLayout1 = (RelativeLayout) findViewById(R.id.loan_menu1);
    menuLayout2 = (RelativeLayout) findViewById(R.id.loan_menu2);
    menuLayout3 = (RelativeLayout) findViewById(R.id.loan_menu3);
    menuLayout4 = (RelativeLayout) findViewById(R.id.loan_menu4);
    menuLayout5 = (RelativeLayout) findViewById(R.id.loan_menu5);
    menuLayout6 = (RelativeLayout) findViewById(R.id.loan_menu6);

    menuLayout0.setOnClickListener(new AccountDetailClickListener(this));

    menuLayout1.setOnClickListener(new RepaymentHistoryClickListener(this));

    menuLayout2.setOnClickListener(new RepaymentPlanClickListener(this));

    menuLayout3.setOnClickListener(new OverdueDetailClickListener(this));

    menuLayout4.setOnClickListener(new SmallLoanRevolvingClickListener(this));

    menuLayout5.setOnClickListener(new LoanReturnClickListener(this));

    menuLayout6.setOnClickListener(new LoanAccountMenuClickListener(this));
  }
}
