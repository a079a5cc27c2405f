package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.net.callback.ResponseListener;
import com.bridetor.hebei.net.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class LoanInquiryMenuCallback
  implements ResponseListener
{
  final ActivityLoanAccountInqueryMenu menu;

  LoanInquiryMenuCallback(ActivityLoanAccountInqueryMenu menu)
  {
    this.menu = menu;
  }

  @Override
  public final void onResponse(Response response)
  {
    AppUtils.cancelProgress();
    if (response.code.equals(RequestManager.zeroPassword))
    {
      String[] values = new String[12];
      values[0] = ((String)response.fields.get("repayCardAcctNb"));
      values[1] = ((String)response.fields.get("loanCtrctNb"));
      values[2] = (((String)response.fields.get("loanAmt") + "元"));
      values[3] = (((String)response.fields.get("loanBal") + "元"));
      values[4] = ((String)response.fields.get("intrstRate"));
      values[5] = AppUtils.formatYyyyMmDd((String)response.fields.get("loanProvDt"));
      values[6] = AppUtils.formatYyyyMmDd((String)response.fields.get("loanDueDt"));
      values[7] = ((String)response.fields.get("loanTerm"));
      values[8] = ((String)response.fields.get("loanStatNm"));
      values[9] = ((String)response.fields.get("loanTypNm"));
      values[10] = ((String)response.fields.get("loanTyp"));
      values[11] = ((String)response.fields.get("loanBrchNmSt"));
      Bundle bundle = new Bundle();
      bundle.putString("loan_menu_acctnum", this.menu.acctNumber);
      bundle.putString("loan_menu_type", this.menu.acctType);
      bundle.putStringArray("right", values);
      bundle.putInt("menu", 0);
      Intent intent = new Intent(this.menu.context, LoanInquerySearchListDetails.class);
      intent.putExtras(bundle);
      this.menu.startActivityForResult(intent, 10);
    }else {
      AppUtils.showErrorDialog(this.menu.context,response.code,"提示",response.message);
    }
  }
}
