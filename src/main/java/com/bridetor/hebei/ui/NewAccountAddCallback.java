/*
 * Handles the reply to adding an account from ActivityNewAccount, dismissing the progress
 * indicator first. When msgProCd equals RequestManager.zeroPassword, it shows a toast and
 * dispatches a fresh AccountListRequest whose reply goes to the activity's accountListCallback.
 * Any other code shows an error dialog with the reply's code and description. This method neither
 * closes nor updates the activity itself.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountAddListener;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.response.ResponseAccountAdd;
import com.bridetor.hebei.util.AppUtils;

final class NewAccountAddCallback implements AccountAddListener {

    final ActivityNewAccount account;

    NewAccountAddCallback(ActivityNewAccount newAccountActivity) {
        account = newAccountActivity;
    }

    @Override
    public final void onResponse(ResponseAccountAdd response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(account.context, "添加下挂账户成功！");

            AccountListRequest request = new AccountListRequest();
            // After a successful add the list is fetched again with queryFlag "false", and the
            // reply goes to account.accountListCallback.
            request.queryFlag = "false";
            TaskDispatcher.getInstance().execute(request, account.accountListCallback);
        } else {
            AppUtils.showErrorDialog(account.context, response.msgProCd, "提示", response.msgDesc);
        }
    }
}
