package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class AccountSelectClickListener implements View.OnClickListener {
    final ActivityHelpFarmers activity;

    AccountSelectClickListener(ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    /**
     * Requests the account list unless the tap is flagged as a double click.
     */
    public final void onClick(View view) {
        if (!AppUtils.isDoubleClick())
            this.activity.queryAccounts();
    }
}
