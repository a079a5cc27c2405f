package com.bridetor.hebei.ui.HelpFarmers;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.service.listener.AddPayeeCallback;
import com.bridetor.hebei.service.response.AddPayeeResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * Same handling as AddMerchantCallback, but for an AddPayeeResponse.
 */
final class AddGatherResultListener implements AddPayeeCallback {

    final ActivityNewMerchant activity;

    AddGatherResultListener(ActivityNewMerchant context1) {
        this.activity = context1;
    }

    @Override
    public final void onResult(AddPayeeResponse response) {
        // 处理服务有返回
        AppUtils.cancelProgress();
        // On success, the reload returns the updated rows to the caller.
        if (response.returnCode.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(this.activity.context, "添加常用取款点成功");
            this.activity.reloadMerchants();
        } else {
            AppUtils.showErrorDialog(this.activity.context,
                    response.returnCode, "提示", response.errorMessage);
        }
    }
}
