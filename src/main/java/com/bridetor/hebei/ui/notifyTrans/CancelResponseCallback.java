package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.net.listener.ResponseListener;
import com.bridetor.hebei.net.model.Response;
import com.bridetor.hebei.util.AppUtils;

/**
 * Handles the cancel reply. Progress is cleared first so it never stays under any of the three
 * dialogs.
 */
final class CancelResponseCallback implements ResponseListener {
    final ActivityNotifyCancel activity;

    CancelResponseCallback(ActivityNotifyCancel act) {
        activity = act;
    }

    @Override
    public void onResponse(Response rsp) {
        AppUtils.cancelProgress();
        // On RequestManager.zeroPassword, confirming closes the screen with result 16. Any other
        // code except "401" also closes it, but with no result.
        if (rsp.code.equals(RequestManager.zeroPassword)) {
            AppUtils.showConfirmDialog(activity.context, rsp.message, new CancelSuccessAction(this));
        } else if (rsp.code.equals("401")) {
            AppUtils.showErrorDialog(activity.context, rsp.code, "提示", rsp.message);
        } else {
            AppUtils.showConfirmDialog(activity.context, rsp.message, new CancelDismissAction(this));
        }
    }

}
