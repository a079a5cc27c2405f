package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.GatherMagRequest;
import com.bridetor.hebei.util.AppUtils;

/** 收款人查询按钮单击监听器（查询类型 "2"） */
final class GatherMagOuterClickListener implements View.OnClickListener {
    final ActivityGatherMag activity;

    GatherMagOuterClickListener(ActivityGatherMag activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Unlike the inner-payee button, this one does not check or set the dialogShown flag.
        if (AppUtils.isDoubleClick()) return;
        ActivityGatherMag activity = this.activity;
        AppUtils.showProgress(activity.context);
        GatherMagRequest request = new GatherMagRequest();
        // Query type "2" is routed to outerListCallback rather than innerListCallback.
        request.queryType = "2";
        TaskDispatcher.getInstance().executeGatherMag(request, activity.outerListCallback);
    }
}
