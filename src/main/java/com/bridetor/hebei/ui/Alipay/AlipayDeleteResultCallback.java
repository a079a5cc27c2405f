/*
 * Handles the reply to the cancel-signing request. It hides the progress shown by the submit
 * listener, then shows either the success message or the server's code and description in a
 * dialog.
 */
package com.bridetor.hebei.ui.Alipay;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class AlipayDeleteResultCallback implements ResponseListener {
    final ActivityAlipayDelete deleteActivity;

    AlipayDeleteResultCallback(final ActivityAlipayDelete activity) {
    	deleteActivity = activity;
    }

    @Override
	public final void onResponse(Response response) {
        AppUtils.cancelProgress();
        
        // The success test matches the other callbacks in this package: msgProCd must equal
        // RequestManager.zeroPassword.
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
        	AppUtils.showMessageDialog(deleteActivity.context, "解约成功");
        } else {
            AppUtils.showErrorDialog(deleteActivity.context, response.msgProCd,
                "提示", response.msgDesc);
        }
    }
}
