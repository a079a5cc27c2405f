/*
 * Acts on a tapped account according to the activity's transferType. Types 11 and 12 open
 * LoanRevolvingCredit or LoanRepayList with menu 4 and the current title. Type 40 opens
 * ActivityArgCreditFangFirst, and 41 and 42 open ActivityArgCreditHuanList with different "huan3"
 * values. Any other type hands the account back to the caller with result code 1333 and closes the
 * screen. Every launched screen uses request code 10.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.ui.LoanInquiry.LoanRepayList;
import com.bridetor.hebei.ui.LoanInquiry.LoanRevolvingCredit;
import com.bridetor.hebei.ui.creditLoan.ActivityArgCreditFangFirst;
import com.bridetor.hebei.ui.creditLoan.ActivityArgCreditHuanList;

final class InnerSearchItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityInnerSearch activity;

    InnerSearchItemClickListener(ActivityInnerSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle;
        switch (activity.transferType) {
            case 11:
                bundle = new Bundle();
                bundle.putString("menuTitle", activity.titleView.getText().toString());
                bundle.putString("loan_menu_acctnum", activity.acctNbs[position]);
                bundle.putInt("menu", 4);
                // intent is declared here but scoped to the whole switch block, so later cases
                // reuse the name; each case assigns it before use.
                Intent intent = new Intent(activity.hostContext, LoanRevolvingCredit.class);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 10);
                break;
            case 12:
                bundle = new Bundle();
                bundle.putString("menuTitle", activity.titleView.getText().toString());
                bundle.putString("loan_menu_acctnum", activity.acctNbs[position]);
                bundle.putInt("menu", 4);
                intent = new Intent(activity.hostContext, LoanRepayList.class);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 10);
                break;
            case 40:
                intent = new Intent();
                intent.setClass(activity.hostContext, ActivityArgCreditFangFirst.class);
                bundle = new Bundle();
                bundle.putString("search_acct", activity.acctNbs[position]);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 10);
                break;
            case 41:
                intent = new Intent();
                intent.setClass(activity.hostContext, ActivityArgCreditHuanList.class);
                bundle = new Bundle();
                bundle.putString("search_acct", activity.acctNbs[position]);
                // Case 41 sends "time" and case 42 sends "huan3" under the same key, and that
                // value is all that tells them apart for the target screen.
                bundle.putString("huan3", "time");
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 10);
                break;
            case 42:
                intent = new Intent();
                intent.setClass(activity.hostContext, ActivityArgCreditHuanList.class);
                bundle = new Bundle();
                bundle.putString("search_acct", activity.acctNbs[position]);
                bundle.putString("huan3", "huan3");
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 10);
                break;
            default:
                // The default result carries the account number, the branch name under
                // "search_type" and the account type under "search_stt". With transferType 0, for
                // example, tapping row 2 returns acctNbs[2] and closes the search.
                bundle = new Bundle();
                bundle.putString("search_acct", activity.acctNbs[position]);
                bundle.putString("search_type", activity.openBranchNames[position]);
                bundle.putString("search_stt", activity.acctTypes[position]);
                intent = new Intent();
                intent.putExtras(bundle);
                activity.setResult(1333, intent);
                activity.finish();
                break;
        }
    }
}
