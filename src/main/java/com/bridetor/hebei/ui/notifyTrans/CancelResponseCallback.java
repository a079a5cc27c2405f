/*
 * Handles the server reply to a notice cancel request: it first closes the progress indicator,
 * then picks a dialog by the reply's processing code.
 */
package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class CancelResponseCallback implements ResponseListener {
    final ActivityNotifyCancel activity;

    CancelResponseCallback(ActivityNotifyCancel act) {
        activity = act;
    }

    @Override
    public void onResponse(Response rsp) {
        AppUtils.cancelProgress();
        // A code equal to RequestManager.zeroPassword counts as success; confirming that dialog
        // sets result 16 and finishes through CancelSuccessAction.
        if (rsp.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showConfirmDialog(activity.context, rsp.msgDesc, new CancelSuccessAction(this));
        } else if (rsp.msgProCd.equals("401")) {
            // A 401 code is handed to showErrorDialog with the description; any other code
            // finishes the activity on confirm without a result.
            AppUtils.showErrorDialog(activity.context, rsp.msgProCd, "提示", rsp.msgDesc);
        } else {
            AppUtils.showConfirmDialog(activity.context, rsp.msgDesc, new CancelDismissAction(this));
        }
    }

}
