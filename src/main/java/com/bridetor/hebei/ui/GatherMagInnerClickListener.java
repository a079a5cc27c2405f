/*
 * Starts the inner-payee query. After the double-tap guard and a check of the shared dialog flag,
 * it shows progress and dispatches a type "0" query, whose result reaches the activity's
 * innerListCallback.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.GatherMagRequest;
import com.bridetor.hebei.util.AppUtils;

/** 收款人维护查询按钮单击监听器 */
final class GatherMagInnerClickListener implements View.OnClickListener {
    final ActivityGatherMag activity;

    GatherMagInnerClickListener(ActivityGatherMag activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.isDoubleClick()) return;
        // Once the static flag is set, every later tap returns here until the flag is set back to
        // false. InnerTransferBalanceCallback does that after a successful balance reply.
        if (AppUtils.dialogShown) return;
        AppUtils.dialogShown = true;

        ActivityGatherMag activity = this.activity;
        AppUtils.showProgress(activity.context);
        GatherMagRequest request = new GatherMagRequest();
        // Query type "0" goes to innerListCallback. The outer-payee button sends "2" to outerListCallback.
        request.queryType = "0";
        TaskDispatcher.getInstance().executeGatherMag(request, activity.innerListCallback);
    }
}
