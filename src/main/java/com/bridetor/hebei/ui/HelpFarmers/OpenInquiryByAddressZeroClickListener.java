/*
 * Opens ActivityMerchantInquery for a result, with request code 1234 and the int extra "address"
 * set to 0. This is the only difference from OpenInquiryByAddressOneClickListener, which passes 1.
 * Repeat taps that AppUtils.isDoubleClick flags start nothing.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class OpenInquiryByAddressZeroClickListener implements View.OnClickListener {
    final ActivityHelpFarmersQueryMenu menu;

    OpenInquiryByAddressZeroClickListener(ActivityHelpFarmersQueryMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            Intent intent = new Intent(menu.context, ActivityMerchantInquery.class);
            Bundle bundle = new Bundle();
            bundle.putInt("address", 0);
            intent.putExtras(bundle);
            menu.startActivityForResult(intent, 1234);
        }

    }

}
