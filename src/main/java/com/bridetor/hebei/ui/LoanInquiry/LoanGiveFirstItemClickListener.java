/*
 * Item click handler for the disbursement list. It copies eight fields of the tapped record, in a
 * fixed order, into a "right" string array and opens LoanRevolvingGiveConfirm with that array and
 * the menu title. The record is fetched from activity.items at the clicked position, which matches
 * the adapter's rows because the adapter reads the same list.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Hashtable;

// 查询小额循环贷款发放列表的列表项单击事件
final class LoanGiveFirstItemClickListener implements AdapterView.OnItemClickListener {
    final LoanRevolvingCreditGiveFirst activity;

    LoanGiveFirstItemClickListener(LoanRevolvingCreditGiveFirst activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final void onItemClick(AdapterView parent, View view, int pos, long id) {
        // Order: loan account, contract number, contract state, loan type, contract limit, total
        // limit, available limit, validity date.
        String[] dissArr = new String[]{(String) ((Hashtable) activity.items.get(pos)).get("loanAcct"),
                (String) ((Hashtable) activity.items.get(pos)).get("loanCtrctNb"),
                (String) ((Hashtable) activity.items.get(pos)).get("ctrctState"),
                (String) ((Hashtable) activity.items.get(pos)).get("loanTyp"),
                (String) ((Hashtable) activity.items.get(pos)).get("ctrctLimit"),
                (String) ((Hashtable) activity.items.get(pos)).get("totalLimit"),
                (String) ((Hashtable) activity.items.get(pos)).get("limitAmtAvailable"),
                (String) ((Hashtable) activity.items.get(pos)).get("validityDate")};

        Bundle extras = new Bundle();
        extras.putStringArray("right", dissArr);
        extras.putString("menuTitle", activity.menuTitle);

        // 页面转向
        activity.startPage(activity.context, LoanRevolvingGiveConfirm.class, extras);
    }

}
