/*
 * Opens ActivityNewMerchant for request code 1 from the merchant management list and ignores
 * double taps. The list reloads when that screen returns result code 1.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ManageAddClickListener implements View.OnClickListener {
    final helpfarmersMerchantList_Manage manageActivity;

    ManageAddClickListener(
            helpfarmersMerchantList_Manage manageActivity) {
        this.manageActivity = manageActivity;
    }

    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            Intent intent = new Intent(this.manageActivity.context,
                    ActivityNewMerchant.class);
            this.manageActivity.startActivityForResult(intent, 1);
        }
    }
}
