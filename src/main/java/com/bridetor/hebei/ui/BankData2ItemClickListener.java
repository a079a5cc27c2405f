/*
 * Returns the bank picked from ActivityBankData2's ptyList to the screen that started it. The
 * tapped row's position indexes that list directly.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.model.BankItem;

final class BankData2ItemClickListener implements AdapterView.OnItemClickListener {
    BankData2ItemClickListener(ActivityBankData2 activityBankDATA2) {
        activity = activityBankDATA2;
    }

    final ActivityBankData2 activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        // Returns the tapped bank's name and id as RESULT_OK (-1) under outer_gather_org and
        // outer_gather_orgid, then closes.
        mBundle.putString("outer_gather_org",
                ((BankItem) this.activity.ptyList.get(position)).bankName);
        mBundle.putString("outer_gather_orgid",
                ((BankItem) this.activity.ptyList.get(position)).bankId);
        intent.putExtras(mBundle);
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
