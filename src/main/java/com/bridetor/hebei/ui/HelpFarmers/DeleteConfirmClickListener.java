/*
 * Delete-button handler for ActivityMerchantDel. A tap that AppUtils.isDoubleClick flags is
 * ignored. Otherwise a confirmation dialog opens with a DeleteConfirmCallback that carries out the
 * deletion.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class DeleteConfirmClickListener implements View.OnClickListener {

    final ActivityMerchantDel activity;

    DeleteConfirmClickListener(ActivityMerchantDel activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (AppUtils.isDoubleClick()) {
            return;
        }

        AppUtils.showOkCancelDialog(activity.context, "确定删除此常用取款点吗",
                new DeleteConfirmCallback(this));
    }
}
