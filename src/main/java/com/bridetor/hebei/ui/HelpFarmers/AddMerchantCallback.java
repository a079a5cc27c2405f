/*
 * Handles the reply to ActivityNewMerchant.addMerchant. It first cancels the progress indicator
 * that addMerchant opened. When msgProCd equals RequestManager.zeroPassword, it shows a toast and
 * calls reloadMerchants, so the list is fetched again and returned. Any other code shows an error
 * dialog with msgProCd and msgDesc.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class AddMerchantCallback implements ResponseListener {

    final ActivityNewMerchant activity;

    AddMerchantCallback(ActivityNewMerchant activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response) {
        // 处理服务有返回
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(this.activity.context, "添加常用取款点成功");
            this.activity.reloadMerchants();
        } else {
            AppUtils.showErrorDialog(this.activity.context,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
