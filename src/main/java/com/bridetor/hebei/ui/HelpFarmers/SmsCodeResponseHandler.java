/*
 * Handles the reply to an SMS verification code request for ActivityHelpFarmersonfirm. It
 * dismisses progress, and when msgProCd equals RequestManager.zeroPassword it shows a success
 * toast and stores the returned seqNb on the activity. Otherwise it shows the server's error.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

final class SmsCodeResponseHandler implements SmsCodeCallback {
    final ActivityHelpFarmersonfirm activity;

    SmsCodeResponseHandler(ActivityHelpFarmersonfirm activity) {
        this.activity = activity;
    }
    @Override
    public final void onResponse(TransferInnerConfirmResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(activity.context, "短信验证码获取成功");
            activity.seqNb = response.seqNb;
        } else {
            AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
        }
    }

}
