/*
 * Passed to the OK/cancel dialog of DeleteConfirmClickListener. When run, it calls deleteMerchant
 * on that listener's ActivityMerchantDel.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import com.bridetor.hebei.util.Callback;

final class DeleteConfirmCallback implements Callback {

    final DeleteConfirmClickListener boundClick;

    DeleteConfirmCallback(DeleteConfirmClickListener clickListener) {
        this.boundClick = clickListener;
    }

    @Override
    public final void run() {
        boundClick.activity.deleteMerchant();
    }

}
