/*
 * Turns an account list reply into the result of ActivityNewAccount. When msgProCd equals
 * RequestManager.zeroPassword, it flattens each AccountInfo into Bundle strings keyed by field
 * name plus index and adds the count under "length". It then sets result code 13 with that Intent
 * and finishes the activity. Other codes show an error dialog and leave the activity open.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.util.AppUtils;

final class NewAccountQueryCallback implements AccountListCallback {

    final ActivityNewAccount account;

    NewAccountQueryCallback(ActivityNewAccount newAccountActivity) {
        account = newAccountActivity;
    }

    @Override
    public final void onResponse(AccountListResponse response) {
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            AccountInfo accounts[] = response.accounts;
            // A null accounts array still returns result 13, but with an empty Bundle and no
            // "length" key, so the reader must default the count itself.
            if (accounts != null) {
                for (int i = 0; i < accounts.length; i++) {
                    // With two accounts the keys are acct0, acct1, acctTypNm0, acctTypNm1, and so
                    // on through acctTyp1, plus length 2.
                    bundle.putString((new StringBuilder("acct")).append(i).toString(),
                            accounts[i].acct);
                    bundle.putString((new StringBuilder("acctTypNm")).append(i).toString(),
                            accounts[i].acctTypNm);
                    bundle.putString((new StringBuilder("acctStat")).append(i).toString(),
                            accounts[i].acctStat);
                    bundle.putString((new StringBuilder("openBrchNm")).append(i).toString(),
                            accounts[i].openBrchNm);
                    bundle.putString((new StringBuilder("acctTyp")).append(i).toString(),
                            accounts[i].acctTyp);
                }

                bundle.putInt("length", accounts.length);
            }

            intent.putExtras(bundle);
            account.setResult(13, intent);
            account.finish();
        } else {
            AppUtils.showErrorDialog(account.context, response.msgProCd, "提示", response.msgDesc);
        }
    }
}
