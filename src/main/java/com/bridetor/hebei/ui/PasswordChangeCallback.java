/*
 * Handles the reply to a password change for ActivityChangePassword. After the progress indicator
 * is cancelled, a result code equal to RequestManager.zeroPassword shows a success toast and
 * closes the screen. Any other code shows an error dialog with the reply's message and leaves the
 * screen open so the user can retry.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.HistoryListener;
import com.bridetor.hebei.model.response.PasswordResponse;
import com.bridetor.hebei.util.AppUtils;

final class PasswordChangeCallback implements HistoryListener {
    PasswordChangeCallback(ActivityChangePassword activityChangePassword) {
        this.activity = activityChangePassword;
    }

    final ActivityChangePassword activity;

    /*
    * @see com.bridetor.hebei.entity.listener.HistoryListener
    * #onPasswordChanged(com.bridetor.hebei.entity.response.PasswordResponse)
    */
    @Override
    public final void onResponse(PasswordResponse response) {
        // 去除正在加载
        AppUtils.cancelProgress();
        // A null msgProCd throws NullPointerException at the equals call below.
        String resultCode = response.msgProCd;
        if (resultCode.equals(RequestManager.zeroPassword)) { // 操作成功
            AppUtils.showToast(this.activity.context, "修改密码成功");
            this.activity.finish();
        } else {
            AppUtils.showErrorDialog(this.activity.context, resultCode, "提示",
                    response.msgDesc);
        }
    }
}
