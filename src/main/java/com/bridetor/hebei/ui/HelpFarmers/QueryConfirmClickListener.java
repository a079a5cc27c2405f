/*
 * Opens ActivityHelpMerchantqueryConfirm for request code 5 from ActivityHelpFarmers and ignores
 * taps flagged as double clicks.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class QueryConfirmClickListener implements View.OnClickListener {
    final ActivityHelpFarmers activity;

    QueryConfirmClickListener(ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            Intent intent = new Intent(this.activity.context,
                    ActivityHelpMerchantqueryConfirm.class);
            this.activity.startActivityForResult(intent, 5);
        }
    }
}
