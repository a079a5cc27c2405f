/*
 * Login reply handler that, on a msgProCd equal to RequestManager.zeroPassword, opens
 * ActivityWelcome with request code 1 and passes remMsg, lastLogonDate, logonCount and custNm in
 * the Bundle. The welcome data travels only with the Intent; after the start call the YULIU_MSG
 * preference is reset to remMsg.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.listener.LoginCallback;
import com.bridetor.hebei.model.response.ResponseLogin;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

/**
 * 登录请求项回调函数
 */
final class LoginSuccessCallback implements LoginCallback {
    
    final ActivityLogin loginActivity;
    
    LoginSuccessCallback(ActivityLogin loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResponse(ResponseLogin response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent(loginActivity.context,
					ActivityWelcome.class);
			Bundle bundle = new Bundle();
			bundle.putString("remMsg", response.remMsg);
			bundle.putString("lastLogonDate", response.lastLogonDate);
			bundle.putString("logonCount", response.logonCount);
			bundle.putString("custNm", response.custNm);
			intent.putExtras(bundle);
			loginActivity.startActivityForResult(intent, 1);
			PrefsUtil.getInstance().clearPrefs(loginActivity.context, "YULIU_MSG");
			PrefsUtil.getInstance().saveYuLiuMsg(loginActivity.context, response.remMsg);
		} else {
			// Other codes show msgDesc over ActivityLogo.currentActivity rather than the login
			// activity's own context.
			AppUtils.showDialogWithBack((ActivityLogo.currentActivity),
					"提示", response.msgDesc);
		}
    }
}
