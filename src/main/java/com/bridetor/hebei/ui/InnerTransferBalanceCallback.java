/*
 * Handles the balance reply on the inner-transfer screen. On success it shows the available
 * balance in black, formatted with separators and a 元 suffix, and keeps the raw value in a static
 * field. Failures show the server's error dialog.
 */
package com.bridetor.hebei.ui;

import android.graphics.Color;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

/** 余额查询回调 */
final class InnerTransferBalanceCallback implements BalanceCallback {
    final ActivityInnerTransfer activity;

    InnerTransferBalanceCallback(ActivityInnerTransfer activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BalanceResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            String balance = response.avlBal;
            activity.remainView.setTextColor(Color.BLACK);
            activity.remainView.setText(AppUtils.formatMoneyWithComma
                    (AppUtils.padDecimal(balance)) + "元");
            // The static field holds the unformatted avlBal, which is shared by every
            // ActivityInnerTransfer instance and outlives this one.
            ActivityInnerTransfer.balanceQueryHint = response.avlBal;
            // Resets the flag set by GatherMagInnerClickListener, but only on a successful reply.
            AppUtils.dialogShown = false;
        } else {
            AppUtils.showDialogWithBack(activity.hostContext,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
