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
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        AppUtils.logDebug((new StringBuilder("position = ")).append(i).toString());
        // Afterwards exactly one entry is true, the one at position i. itemChecked must be at
        // least as long as the list.
        for (int j = 0; j < select.itemChecked.length; j++) {
            if (j == i) {
                select.itemChecked[j] = true;
            } else {
                select.itemChecked[j] = false;
            }
        }

        select.listAdapter.notifyDataSetChanged();
        // caseIds, showAmts and payAmts share one index. pendingMobile receives the show amount
        // and pendingProvider receives the pay amount.
        select.seqNb = ActivityMobileRechargeSelect.caseIds[i];
        ActivityMobileRechargeSelect.pendingMobile = ActivityMobileRechargeSelect.showAmts[i];
        ActivityMobileRechargeSelect.pendingProvider = ActivityMobileRechargeSelect.payAmts[i];
        AppUtils.logDebug((new StringBuilder("caseId = "))
                .append(select.seqNb).toString());
    }
}
