/*
 * Turns an account list reply into a launch of ActivityInnerSearch from
 * ActivityMobileRechargeConfirm, dismissing progress first. When msgProCd equals
 * RequestManager.zeroPassword, it copies each AccountInfo into indexed Bundle strings and adds the
 * count and flag_transfer 4. It then starts the search activity with request code 10. Other codes
 * show an error dialog. The account keys match those NewAccountQueryCallback returns as its
 * result.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.util.AppUtils;

final class RechargeConfirmAccountsCallback implements AccountListCallback {

    final ActivityMobileRechargeConfirm confirm;

    RechargeConfirmAccountsCallback(ActivityMobileRechargeConfirm mobilerechargeconfirm) {
        confirm = mobilerechargeconfirm;
    }

    @Override
    public final void onResponse(AccountListResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            AccountInfo accounts[] = response.accounts;
            // A null accounts array still opens the search screen, with flag_transfer set but no
            // account keys and no length.
            if (accounts != null) {
                for (int i = 0; i < accounts.length; i++) {
                    // With three accounts the keys run acct0 to acct2, acctTypNm0 to acctTypNm2
                    // and so on, with length 3.
                    bundle.putString((new StringBuilder("acct")).append(i).toString(), //$NON-NLS-1$
                            accounts[i].acct);
                    bundle.putString((new StringBuilder("acctTypNm")).append(i).toString(), //$NON-NLS-1$
                            accounts[i].acctTypNm);
                    bundle.putString((new StringBuilder("acctStat")).append(i).toString(), //$NON-NLS-1$
                            accounts[i].acctStat);
                    bundle.putString((new StringBuilder("openBrchNm")).append(i).toString(), //$NON-NLS-1$
                            accounts[i].openBrchNm);
                    bundle.putString((new StringBuilder("acctTyp")).append(i).toString(), //$NON-NLS-1$
                            accounts[i].acctTyp);
                }

                bundle.putInt("length", accounts.length); //$NON-NLS-1$
            }
            bundle.putInt("flag_transfer", 4); //$NON-NLS-1$
            intent.putExtras(bundle);
            intent.setClass(confirm.context, ActivityInnerSearch.class);
            confirm.startActivityForResult(intent, 10);
        } else {
            AppUtils.showErrorDialog(confirm.context, response.msgProCd, "提示", response.msgDesc);
        }
    }
}
