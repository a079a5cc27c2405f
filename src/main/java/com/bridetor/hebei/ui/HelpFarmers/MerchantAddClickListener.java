package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * Add-button click handler for ActivityMerchantDel. A tap reported by isDoubleClick is dropped.
 */
final class MerchantAddClickListener implements View.OnClickListener {

    final ActivityMerchantDel activity;

    MerchantAddClickListener(ActivityMerchantDel activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            activity.addMerchant();
        }
    }

}
