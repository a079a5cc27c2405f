/*
 * Handles the server reply to adding a frequent withdrawal point for ActivityMerchantDel. It
 * always dismisses the progress indicator first. When msgProCd equals RequestManager.zeroPassword,
 * it shows a success toast and closes the activity. Any other code shows the server's code and
 * description in an error dialog.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

final class AddMerchantResponseHandler implements ResponseListener {

    final ActivityMerchantDel merchantDel;

    AddMerchantResponseHandler(ActivityMerchantDel merchantDel) {
        this.merchantDel = merchantDel;
    }

    @Override
    public final void onResponse(Response response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(merchantDel.context, "添加常用取款点成功");
            merchantDel.finish();
        } else {
            AppUtils.showErrorDialog(merchantDel.context, response.msgProCd, "提示", response.msgDesc);
        }
    }

}
