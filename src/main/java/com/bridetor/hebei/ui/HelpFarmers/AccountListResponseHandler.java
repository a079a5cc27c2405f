/*
 * Handles the account-list reply for ActivityHelpFarmers. A success code (msgProCd equal to
 * RequestManager.zeroPassword) flattens the returned accounts into indexed bundle extras and opens
 * ActivityInnerSearch for request code 1. Any other code shows the server's msgDesc in an error
 * dialog. The progress indicator is dismissed first on both paths.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

final class AccountListResponseHandler implements AccountListCallback {
    final ActivityHelpFarmers activity;

    AccountListResponseHandler(ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AccountListResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            AccountInfo[] accounts = response.accounts;
            // A null account array still opens the search screen, but with no "length" key, so
            // only flag_transfer is set.
            if (accounts != null) {
                // Account i becomes five keys with suffix i. Two accounts give acct0 through
                // acctTyp0, then acct1 through acctTyp1, and length 2.
                for (int i = 0; i < accounts.length; i++) {
                    bundle.putString("acct" + i, accounts[i].acct);
                    bundle.putString("acctTypNm" + i, accounts[i].acctTypNm);
                    bundle.putString("acctStat" + i, accounts[i].acctStat);
                    bundle.putString("openBrchNm" + i,	accounts[i].openBrchNm);
                    bundle.putString("acctTyp" + i, accounts[i].acctTyp);
                }
                bundle.putInt("length", accounts.length);
            }
            bundle.putInt("flag_transfer", 1);
            intent.putExtras(bundle);
            intent.setClass(this.activity.context, ActivityInnerSearch.class);
            this.activity.startActivityForResult(intent, 1);
        } else {
            AppUtils.showErrorDialog(this.activity.context, response.msgProCd, "提示",
                    response.msgDesc);
        }
    }
}
