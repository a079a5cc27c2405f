/*
 * Handles the reply to a request made from ActivityMessage, always dismissing the progress
 * indicator first. When msgProCd equals RequestManager.zeroPassword, it clears the YULIU_MSG
 * preferences, saves the edited text, shows a toast and closes the activity. Any other code shows
 * an error dialog with the reply's code and description.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.AccountAddAltListener;
import com.bridetor.hebei.model.response.ResponseAccountAddAlt;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

final class MessageModifyCallback implements AccountAddAltListener {

    final ActivityMessage message;

    MessageModifyCallback(ActivityMessage activitymessage) {
        message = activitymessage;
    }

    @Override
    public final void onResponse(ResponseAccountAddAlt response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {

            PrefsUtil.getInstance();
            PrefsUtil.clearPrefs(message.context, "YULIU_MSG");

            PrefsUtil.getInstance();
            // The text is read from newMessageEdit when the reply arrives, so whatever the field
            // holds at that moment is what gets stored.
            PrefsUtil.saveYuLiuMsg(message.context, message.newMessageEdit.getText().toString());

            AppUtils.showToast(message.context, "修改预留信息成功");

            message.finish();
        } else {
            AppUtils.showErrorDialog(message.context, response.msgProCd, "提示", response.msgDesc);
        }
    }
}
