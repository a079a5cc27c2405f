package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.net.listener.ResponseListener;
import com.bridetor.hebei.net.model.Response;
import com.bridetor.hebei.util.AppUtils;

final class TransNotifyResponseCallback implements ResponseListener {
    final ActivitynotifyTransNotify activity;

    TransNotifyResponseCallback(ActivitynotifyTransNotify act) {
        activity = act;
    }

    @Override
    public void onResponse(Response rsp) {
        AppUtils.cancelProgress();
        // Only success closes the screen. Other failures show a plain message and leave the form
        // open for another try.
        if (rsp.code.equals(RequestManager.zeroPassword)) {
            AppUtils.showConfirmDialog(activity.context, rsp.message, new TransNotifySuccessAction(this));
        } else if (rsp.code.equals("401")) {
            AppUtils.showErrorDialog(activity.context, rsp.code, "提示", rsp.message);
        } else {
            AppUtils.showMessageDialog(activity.context, rsp.message);
        }
    }


}
