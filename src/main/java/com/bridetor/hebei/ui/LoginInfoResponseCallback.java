/*
 * Handles a login reply by copying its fields into shared static state, then calling showWelcome.
 * On a msgProCd equal to RequestManager.zeroPassword, custNm, remMsg, lastLogonDate, logonCount,
 * busiTyp and mobile land in AppConfig, AppState and MyApplication, and the YULIU_MSG preference
 * is replaced by remMsg; any other code shows msgDesc in a dialog on ActivityLogo.currentActivity.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.model.AppState;
import com.bridetor.hebei.model.listener.LoginCallback;
import com.bridetor.hebei.model.response.ResponseLogin;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.MyApplication;
import com.bridetor.hebei.util.PrefsUtil;

final class LoginInfoResponseCallback implements LoginCallback {

    final ActivityLogin loginActivity;
    LoginInfoResponseCallback(ActivityLogin loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResponse(ResponseLogin response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppConfig.custName = response.custNm;
            AppState.remMsg = response.remMsg;
            AppState.lastLogonDate = response.lastLogonDate;
            AppState.logonCount = response.logonCount;
            AppState.custNm = response.custNm;
            AppState.extraInfo = response.busiTyp;
            MyApplication.successCode = response.msgProCd;
            MyApplication.userId = response.mobile;
            // Clearing before saving leaves only this reply's remMsg stored.
            PrefsUtil.getInstance().clearPrefs(loginActivity.context, "YULIU_MSG");
            PrefsUtil.getInstance().saveYuLiuMsg(loginActivity.context, response.remMsg);
            loginActivity.showWelcome();
        } else {
            AppUtils.showDialogWithBack((ActivityLogo.currentActivity),
                    "提示", response.msgDesc);
        }
    }
}
