/*
 * Handles the single-point lookup reply for ActivityHelpMerchantqueryConfirm. It dismisses
 * progress and shows the server error when msgProCd differs from RequestManager.zeroPassword. It
 * reports "this withdrawal point does not exist" when no records come back. Otherwise it shows the
 * first record in a confirmation dialog, and accepting that dialog runs MerchantConfirmCallback,
 * which returns the point to the caller.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

final class MerchantQueryResponseHandler implements ResponseListener {

    final ActivityHelpMerchantqueryConfirm confirmActivity;

    MerchantQueryResponseHandler(ActivityHelpMerchantqueryConfirm confirmActivity) {
        this.confirmActivity = confirmActivity;
    }

    @Override
    public final void onResponse(Response response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            if (response.records == null || response.records.length == 0) {
                AppUtils.showErrorDialog(confirmActivity.context, response.msgProCd, "提示", "此取款点不存在");
            } else {
                // Only the first record is shown, with its code, name and contact separated by
                // blank lines; any further records are ignored.
                String message =
                        "取款点编号：" + (String) response.records[0].get("merNode") + "\n\n" + "取款点名称:"
                                + (String) response.records[0].get("merName") + "\n\n"
                                + "负责人姓名:" + (String) response.records[0].get("contact");
                AppUtils.showConfirmDialogWithTitle("你查询的取款点结果为", confirmActivity.context, message,
                        new MerchantConfirmCallback(this, response));
            }
        } else {
            AppUtils.showErrorDialog(confirmActivity.context, response.msgProCd, "提示", response.msgDesc);
        }
    }

}
