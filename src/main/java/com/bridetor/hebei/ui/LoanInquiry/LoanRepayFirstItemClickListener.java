/*
 * Item click handler for the repayment list. It reads eight fields of the tapped record, builds a
 * nine-slot "right" display array, puts each raw field under its own key as well, and opens
 * LoanRevolvingRepayConfirm with these extras. The display array carries money with "元" and dates
 * passed through formatYyyyMmDd. The separate keys keep the unformatted values, together with the
 * activity's loanAcct and menuTitle.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

// 查询小额循环贷款还款列表的列表项单击事件
final class LoanRepayFirstItemClickListener implements AdapterView.OnItemClickListener {
    final LoanRevolvingCreditRepayFirst activity;

    LoanRepayFirstItemClickListener(LoanRevolvingCreditRepayFirst activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final void onItemClick(AdapterView parent, View view, int pos, long id) {
        String loanSeq = (String) ((Hashtable) activity.items.get(pos)).get("loanSeq");
        String loanCtrctNb = (String) ((Hashtable) activity.items.get(pos)).get("loanCtrctNb");
        String creditAmt = (String) ((Hashtable) activity.items.get(pos)).get("creditAmt");
        String paymentAmt = (String) ((Hashtable) activity.items.get(pos)).get("paymentAmt");
        String overdueInterest = (String) ((Hashtable) activity.items.get(pos)).get("overdueInterest");
        String loanProvDt = (String) ((Hashtable) activity.items.get(pos)).get("loanProvDt");
        String dueDt = (String) ((Hashtable) activity.items.get(pos)).get("dueDt");
        String loanState = (String) ((Hashtable) activity.items.get(pos)).get("loanState");
        // Slot order: sequence, contract number, credit amount, payment amount and overdue
        // interest (each with "元"), disbursement date, due date, activity.accountType, state. For
        // example, a paymentAmt of "300" appears as "300元" here but as "300" under the
        // "paymentAmt" key.
        String[] dissArr = new String[]{loanSeq, loanCtrctNb, creditAmt + "元", paymentAmt + "元",
                overdueInterest + "元", AppUtils.formatYyyyMmDd(loanProvDt), AppUtils.formatYyyyMmDd(dueDt),
                activity.accountType, loanState};
        Bundle extras = new Bundle();
        extras.putStringArray("right", dissArr);
        // Raw values go under their own keys, so the next page can read them without the "元"
        // suffix or the date formatting used in the display array.
        extras.putString("loanSeq", loanSeq);
        extras.putString("loanCtrctNb", loanCtrctNb); // 贷款合同号
        extras.putString("creditAmt", creditAmt);
        extras.putString("paymentAmt",
                paymentAmt);
        extras.putString("overdueInterest", overdueInterest);
        extras.putString("loanProvDt", loanProvDt);// 发放日期
        extras.putString("dueDt", dueDt);// 到期日期
        extras.putString("loanState", loanState);// 贷款状态
        extras.putString("loanAcct", activity.loanAcct);
        extras.putString("menuTitle", activity.menuTitle);
        // 页面转向
        activity.startPage(activity.context, LoanRevolvingRepayConfirm.class, extras);
    }

}
