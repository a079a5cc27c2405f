/*
 * Handles the loan account detail response for ActivityLoanAccountInqueryMenu. On success it packs
 * twelve display values from the response's extra fields into a string array and opens
 * LoanInquerySearchListDetails with them and the menu's account number and type. Otherwise it
 * shows an error dialog with the response code and message.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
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
    if (response.msgProCd.equals(RequestManager.zeroPassword))
    {
      // Each index fixes the value's slot in the "right" array. The two amounts get a yuan suffix,
      // e.g. "80000" becomes "80000元", and the two dates go through AppUtils.formatYyyyMmDd.
      String[] values = new String[12];
      values[0] = ((String)response.extraFields.get("repayCardAcctNb"));
      values[1] = ((String)response.extraFields.get("loanCtrctNb"));
      values[2] = (((String)response.extraFields.get("loanAmt") + "元"));
      values[3] = (((String)response.extraFields.get("loanBal") + "元"));
      values[4] = ((String)response.extraFields.get("intrstRate"));
      values[5] = AppUtils.formatYyyyMmDd((String)response.extraFields.get("loanProvDt"));
      values[6] = AppUtils.formatYyyyMmDd((String)response.extraFields.get("loanDueDt"));
      values[7] = ((String)response.extraFields.get("loanTerm"));
      values[8] = ((String)response.extraFields.get("loanStatNm"));
      values[9] = ((String)response.extraFields.get("loanTypNm"));
      values[10] = ((String)response.extraFields.get("loanTyp"));
      values[11] = ((String)response.extraFields.get("loanBrchNmSt"));
      Bundle bundle = new Bundle();
      bundle.putString("loan_menu_acctnum", this.menu.acctNumber);
      bundle.putString("loan_menu_type", this.menu.acctType);
      bundle.putStringArray("right", values);
      bundle.putInt("menu", 0);
      Intent intent = new Intent(this.menu.context, LoanInquerySearchListDetails.class);
      intent.putExtras(bundle);
      // Started with request code 10, so the details screen's result comes back to the menu
      // activity's onActivityResult.
      this.menu.startActivityForResult(intent, 10);
    }else {
      AppUtils.showErrorDialog(this.menu.context,response.msgProCd,"提示",response.msgDesc);
    }
  }
}
