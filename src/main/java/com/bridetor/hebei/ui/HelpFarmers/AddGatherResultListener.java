/*
 * Handles an add-payee reply for ActivityNewMerchant. It cancels the progress indicator. When
 * msgProCd equals RequestManager.zeroPassword, it shows a success toast and calls reloadMerchants.
 * Otherwise it shows an error dialog with the returned code and message.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.AddPayeeCallback;
import com.bridetor.hebei.model.response.AddPayeeResponse;
import com.bridetor.hebei.util.AppUtils;

final class AddGatherResultListener implements AddPayeeCallback {

    final ActivityNewMerchant activity;

    AddGatherResultListener(ActivityNewMerchant activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AddPayeeResponse response) {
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
