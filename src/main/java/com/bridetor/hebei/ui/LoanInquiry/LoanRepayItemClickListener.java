/*
 * Opens LoanRevolvingGiveConfirm for a tapped row of LoanRepayList. It reads that row's Hashtable
 * from repayList and builds an eight-value display array. That array, the raw contract fields and
 * the menu title all go into the bundle for the new page.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class LoanRepayItemClickListener
  implements AdapterView.OnItemClickListener
{
  final LoanRepayList list;

  LoanRepayItemClickListener(LoanRepayList list)
  {
    this.list = list;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // position indexes repayList directly, which holds because LoanRepayListAdapter shows one row
    // per repayList entry in order.
    String loanCtrctNb = (String)((Hashtable)this.list.repayList.get(position)).get("loanCtrctNb");
    String ctrctState = (String)((Hashtable)this.list.repayList.get(position)).get("ctrctState");
    String loanTyp = (String)((Hashtable)this.list.repayList.get(position)).get("loanTyp");
    String ctrctLimit = (String)((Hashtable)this.list.repayList.get(position)).get("ctrctLimit");
    String totalLimit = (String)((Hashtable)this.list.repayList.get(position)).get("totalLimit");
    String limitAmtAvailable = (String)((Hashtable)this.list.repayList.get(position)).get("limitAmtAvailable");
    String validityDate = (String)((Hashtable)this.list.repayList.get(position)).get("validityDate");
    String[] values = new String[8];
    // values[0] is the list's account number; the other slots follow the row's fields, with
    // amounts suffixed by the yuan sign, e.g. "3000" becomes "3000元".
    values[0] = this.list.acctNum;
    values[1] = loanCtrctNb;
    // Only codes "0", "1" and "2" fill values[2]; any other code leaves that slot null.
    if (ctrctState.equals("0"))
      values[2] = "已终止";
    if (ctrctState.equals("1"))
      values[2] = "正常";
    if (ctrctState.equals("2"))
      values[2] = "逾期";
    values[3] = loanTyp;
    values[4] = (ctrctLimit + "元");
    values[5] = (totalLimit + "元");
    values[6] = (limitAmtAvailable + "元");
    values[7] = AppUtils.formatYyyyMmDd(validityDate);
    Bundle bundle = new Bundle();
    bundle.putStringArray("right", values);
    bundle.putString("loanAcct", this.list.acctNum);
    bundle.putString("loanCtrctNb", loanCtrctNb);
    bundle.putString("limitState", (String)((Hashtable)this.list.repayList.get(position)).get("limitState"));
    // limitAmtAvailable also goes in raw, without the yuan suffix added for display in values[6].
    bundle.putString("limitAmtAvailable", limitAmtAvailable);
    bundle.putString("minLoanAmt", (String)((Hashtable)this.list.repayList.get(position)).get("minLoanAmt"));
    bundle.putString("menuTitle", this.list.menuTitle);
    this.list.startPage(this.list.context, LoanRevolvingGiveConfirm.class, bundle);
  }
}
