package com.bridetor.hebei.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.util.AppUtils;

final class RechargeSelectItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final ActivityMobileRechargeSelect select;

    RechargeSelectItemClickListener(ActivityMobileRechargeSelect mobilerechargeselect) {
        select = mobilerechargeselect;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        AppUtils.logDebug((new StringBuilder("position = ")).append(position).toString());
        // Afterwards exactly one entry is true, the one at the clicked position. itemChecked must be at
        // least as long as the list.
        for (int j = 0; j < select.itemChecked.length; j++) {
            if (j == position) {
                select.itemChecked[j] = true;
            } else {
                select.itemChecked[j] = false;
            }
        }

        select.listAdapter.notifyDataSetChanged();
        // caseIds, showAmts and payAmts share one index. selectedShowAmt receives the show amount
        // and selectedPayAmt receives the pay amount.
        select.seqNb = ActivityMobileRechargeSelect.caseIds[position];
        ActivityMobileRechargeSelect.selectedShowAmt = ActivityMobileRechargeSelect.showAmts[position];
        ActivityMobileRechargeSelect.selectedPayAmt = ActivityMobileRechargeSelect.payAmts[position];
        AppUtils.logDebug((new StringBuilder("caseId = "))
                .append(select.seqNb).toString());
    }
}
