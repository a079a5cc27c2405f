package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class InnerTransferNextListener implements
        View.OnClickListener {
    final ActivityInnerTransfer transferActivity;

    InnerTransferNextListener(
            ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onClick(View v) {
        // Double taps are dropped, so one tap starts at most one balance request.
        if (!AppUtils.isDoubleClick()) {
            transferActivity.requestRemainBalance();
        }
    }
}
