/*
 * Handles the SMS-code reply on the transfer confirm screen. It dismisses progress. On success it
 * shows a toast, stores the returned sequence number and displays the fee; otherwise it shows the
 * server's error dialog.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.util.AppUtils;

/** 短信验证码回调 */
final class InnerConfirmSmsCallback implements SmsCodeCallback {

    final ActivityInnerConfirm activity;

    InnerConfirmSmsCallback(ActivityInnerConfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(TransferInnerConfirmResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(activity.hostContext,"短信验证码获取成功");
            activity.seqNumber = response.seqNb;
            // InnerConfirmTransferCallback later copies this fee text into the success screen's
            // "fee" extra.
            activity.feeView.setText(response.fee);
        } else {
            AppUtils.showDialogWithBack(activity.hostContext, response.msgProCd, "提示",
                    response.msgDesc);
        }
    }
}
