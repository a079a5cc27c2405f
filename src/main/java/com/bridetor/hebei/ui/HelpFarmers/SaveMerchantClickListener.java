/*
 * Save-button handler on ActivityNewMerchant. A double click is dropped. A number that
 * AppUtils.isEmpty rejects shows a dialog instead of a request. Otherwise addMerchant sends the
 * number.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class SaveMerchantClickListener implements View.OnClickListener {

    final ActivityNewMerchant activity;

    SaveMerchantClickListener(ActivityNewMerchant activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (AppUtils.isDoubleClick()) {
            return;
        }

        if (AppUtils.isEmpty(this.activity.merchantNumInput.getText().toString())) {
            AppUtils.showDialogWithBack(this.activity.context, "提示", "编号不能为空");
        } else {
            this.activity.addMerchant();
        }
    }
}
