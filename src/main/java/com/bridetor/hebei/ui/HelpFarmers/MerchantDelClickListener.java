package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * Click handler for ActivityMerchantDel. A tap reported by isDoubleClick is dropped.
 */
final class MerchantDelClickListener implements View.OnClickListener {

    final ActivityMerchantDel activity;

    MerchantDelClickListener(ActivityMerchantDel context1) {
        this.activity = context1;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            activity.addMerchant();
        }
    }

}
