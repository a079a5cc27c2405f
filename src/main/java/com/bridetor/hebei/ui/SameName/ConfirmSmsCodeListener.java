/*
 * Handles the reply to an SMS code request for the confirm screen. On the success code it writes
 * the new seqNb into the confirm activity, so the next submitTransfer sends it, and shows the
 * returned fee. Any other code shows an error dialog.
 */
package com.bridetor.hebei.ui.SameName;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * ConfirmSmsCodeListener 确认界面中短信验证码请求的回调
 */
final class ConfirmSmsCodeListener implements SmsCodeCallback {

    // 确认界面对象
    final ActivitySameNameConfirm confirmActivity;

    ConfirmSmsCodeListener(ActivitySameNameConfirm activity) {
        confirmActivity = activity;
    }

    @Override
    public final void onResponse(TransferInnerConfirmResponse response) {
        AppUtils.cancelProgress();// 结束进行中对话框

        // msgProCd must be non-null, since equals is called on it.
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(confirmActivity.activityContext,
                    "短信验证码获取成功");
            confirmActivity.seqNb = response.seqNb;

            // The fee is shown as returned, without the comma formatting and 元 suffix that
            // onCreate adds.
            confirmActivity.feeText.setText(response.fee);
        } else {
            AppUtils.showErrorDialog(confirmActivity.activityContext,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
