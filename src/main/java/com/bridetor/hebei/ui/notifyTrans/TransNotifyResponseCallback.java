/*
 * Handles the reply to a transfer notice submission: it closes the progress indicator, then shows
 * a dialog chosen by the reply code.
 */
package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class TransNotifyResponseCallback implements ResponseListener {
    final ActivitynotifyTransNotify activity;

    TransNotifyResponseCallback(ActivitynotifyTransNotify act) {
        activity = act;
    }

    @Override
    public void onResponse(Response rsp) {
        AppUtils.cancelProgress();
        if (rsp.msgProCd.equals(RequestManager.zeroPassword)) {
            // Success uses the zeroPassword code, as in the other callbacks; confirming sets
            // result 16 and finishes.
            AppUtils.showConfirmDialog(activity.context, rsp.msgDesc, new TransNotifySuccessAction(this));
        } else if (rsp.msgProCd.equals("401")) {
            AppUtils.showErrorDialog(activity.context, rsp.msgProCd, "提示", rsp.msgDesc);
        } else {
            // Other failures only show the message with no action attached, so the transfer
            // activity is not finished here.
            AppUtils.showMessageDialog(activity.context, rsp.msgDesc);
        }
    }


}
