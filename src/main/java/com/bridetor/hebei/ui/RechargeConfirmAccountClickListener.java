/*
 * Account-field handler on ActivityMobileRechargeConfirm. After the double-click guard, it shows
 * progress and dispatches an AccountListRequest with queryFlag "true", sending the reply to
 * confirm.accountListCallback.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.util.AppUtils;

final class RechargeConfirmAccountClickListener implements android.view.View.OnClickListener {

    final ActivityMobileRechargeConfirm confirm;

    RechargeConfirmAccountClickListener(ActivityMobileRechargeConfirm mobilerechargeconfirm) {
        confirm = mobilerechargeconfirm;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isDoubleClick()) {
            return;
        }
        AppUtils.showProgress(confirm.context);

        AccountListRequest request = new AccountListRequest();
        // NewAccountAddCallback sends the same request type with queryFlag "false"; the flag is
        // the only field set here.
        request.queryFlag = "true";
        // The progress shown above is left for confirm.accountListCallback to dismiss.
        TaskDispatcher.getInstance().execute(request, confirm.accountListCallback);
    }
}
