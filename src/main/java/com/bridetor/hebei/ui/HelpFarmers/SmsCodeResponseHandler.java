package com.bridetor.hebei.ui.HelpFarmers;

import com.bridetor.hebei.CryptoState.listener.SmsCodeCallback;
import com.bridetor.hebei.CryptoState.response.SmsCodeResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

final class SmsCodeResponseHandler implements SmsCodeCallback {
    final ActivityHelpFarmersonfirm activity;

    SmsCodeResponseHandler(ActivityHelpFarmersonfirm activity) {
        this.activity = activity;
    }
    @Override
    public final void onResponse(SmsCodeResponse response) {
        AppUtils.cancelProgress();
        if (response.code.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(activity.context, "短信验证码获取成功");
            activity.inputAcct = response.token;
        } else {
            AppUtils.showErrorDialog(activity.context, response.code, "提示", response.message);
        }
    }

}
