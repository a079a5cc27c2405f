package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class MerchantListClickListener implements View.OnClickListener {
    final ActivityHelpFarmers activity;

    MerchantListClickListener(ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    /**
     * Starts the merchant list query unless the tap is flagged as a double click.
     */
    public final void onClick(View view) {
        if (!AppUtils.isDoubleClick())
            this.activity.queryMerchants();
    }
}
