/*
 * Handles the delete-payee button. It ignores rapid repeat taps, shows a progress indicator, then
 * sends a delete request with the typed account number to the dispatcher. The reply goes to the
 * activity's callback.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.GatherDelRequest;
import com.bridetor.hebei.util.AppUtils;

/** 收款人删除按钮点击监听器 */
final class GatherDelClickListener implements View.OnClickListener {
    final ActivityGatherDel activity;

    GatherDelClickListener(ActivityGatherDel activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.isDoubleClick()) return;
        ActivityGatherDel activity = this.activity;
        AppUtils.showProgress(activity);
        GatherDelRequest request = new GatherDelRequest();
        request.acctNo = activity.accountNumInput.getText().toString();
        TaskDispatcher.getInstance().executeGatherDel(request, activity.callback);
    }
}
