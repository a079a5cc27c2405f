/*
 * Query-button handler for ActivityMerchantInquery. It calls queryMerchant unless
 * AppUtils.isDoubleClick reports the tap as a repeat.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * 查询按钮点击监听器。
 */
final class InquiryClickListener implements View.OnClickListener {

    final ActivityMerchantInquery activity;

    InquiryClickListener(ActivityMerchantInquery activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            activity.queryMerchant();
        }
    }

}
