/*
 * Handles the account list reply for the inner-transfer screen and opens ActivityInnerSearch with
 * the accounts. When msgProCd equals RequestManager.zeroPassword, each account is flattened into
 * the Bundle under indexed keys, a screen type flag is added, and the search activity is started
 * with request code 10. Any other code shows an error dialog with the reply's code and
 * description.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.util.AppUtils;

final class AccountListResponseCallback implements AccountListCallback {
    final ActivityInnerTransfer transferActivity;

    AccountListResponseCallback(
            ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onResponse(AccountListResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            AccountInfo[] accounts = response.accounts;
            if (accounts != null) {
                // Keys carry the index, so two accounts give acct0 and acct1, acctTypNm0 and
                // acctTypNm1 and so on, plus length 2.
                for (int i = 0; i < accounts.length; i++) {
                    bundle.putString("acct"+i, accounts[i].acct);
                    bundle.putString("acctTypNm"+i, accounts[i].acctTypNm);
                    bundle.putString("acctStat"+i, accounts[i].acctStat);
                    bundle.putString("openBrchNm"+i, accounts[i].openBrchNm);
                    bundle.putString("acctTyp"+i, accounts[i].acctTyp);
                }
                bundle.putInt("length", accounts.length);
            }
            // A null accounts array puts no indexed keys and no length, yet the search screen
            // still opens; flag_transfer is 11 for credit, else 1.
            if (transferActivity.isCredit)
                bundle.putInt("flag_transfer", 11);
            else
                bundle.putInt("flag_transfer", 1);
            intent.putExtras(bundle);
            intent.setClass(transferActivity.hostContext,
                    ActivityInnerSearch.class);
            transferActivity.startActivityForResult(intent, 10);
        } else {
            AppUtils.showErrorDialog(
                    transferActivity.hostContext,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
