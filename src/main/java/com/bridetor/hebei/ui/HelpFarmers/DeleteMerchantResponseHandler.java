/*
 * Handles the reply to deleting a frequent withdrawal point. When msgProCd equals
 * RequestManager.zeroPassword, it shows a success toast and calls
 * ActivityMerchantDel.queryMerchants to fetch the points again. Otherwise it shows the server's
 * code and description in an error dialog.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

final class DeleteMerchantResponseHandler implements ResponseListener {

    final ActivityMerchantDel merchantDel;

    DeleteMerchantResponseHandler(ActivityMerchantDel merchantDel) {
        this.merchantDel = merchantDel;
    }

    @Override
    public final void onResponse(Response response) {
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {

            AppUtils.showToast(merchantDel.context, "删除常用取款点成功");
            merchantDel.queryMerchants();
        } else {
            AppUtils.showErrorDialog(merchantDel.context, response.msgProCd, "提示", response.msgDesc);
        }
    }

}
