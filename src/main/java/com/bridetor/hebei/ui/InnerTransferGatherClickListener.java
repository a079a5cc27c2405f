package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class InnerTransferGatherClickListener implements
        View.OnClickListener {
    final ActivityInnerTransfer transferActivity;

    InnerTransferGatherClickListener(
            ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onClick(View v) {
        // Double taps are dropped, so one tap starts at most one payee list request.
        if (!AppUtils.isDoubleClick()) {
            transferActivity.requestPayeeList();
        }
    }
}
