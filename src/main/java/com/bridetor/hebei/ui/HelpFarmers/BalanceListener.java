/*
 * Handles a balance reply for ActivityHelpFarmers. After cancelling progress, the zeroPassword
 * branch writes the comma-formatted balance with the 元 suffix in black into remainView. It also
 * keeps the raw bal string in the static queryBalanceLabel. Any other code shows an error dialog.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.graphics.Color;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * 查询余额回调。
 */
final class BalanceListener implements BalanceCallback {

    final ActivityHelpFarmers activity;

    BalanceListener(ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BalanceResponse response) {
        // 处理服务有返回
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            // 账户余额
            String balance = response.bal;
            this.activity.remainView.setTextColor(Color.BLACK);
            this.activity.remainView
                    .setText(AppUtils.formatMoneyWithComma(balance) + "元");
            ActivityHelpFarmers.queryBalanceLabel = response.bal;
            // Reset only on the success branch; the error branch leaves this flag untouched.
            AppUtils.dialogShown = false;
        } else {
            AppUtils.showErrorDialog(this.activity.context,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
