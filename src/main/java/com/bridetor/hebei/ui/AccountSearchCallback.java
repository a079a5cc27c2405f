/*
 * Handles the reply to an account list request for ActivityAccountInquiry. After the progress
 * indicator is cancelled, a result code equal to RequestManager.zeroPassword flattens each
 * AccountInfo into indexed Bundle keys and opens ActivityInnerSearch for a result with request
 * code 10. Any other code shows an error dialog built from the reply's code and msgDesc, and the
 * inquiry screen stays open.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.util.AppUtils;

final class AccountSearchCallback implements AccountListCallback {
    AccountSearchCallback(ActivityAccountInquiry activityBase) {
        this.activity = activityBase;
    }

    final ActivityAccountInquiry activity;

    /*
      * @see com.bridetor.hebei.entity.listener.AccountListCallback#onAccountListReceived(com.bridetor.hebei
      * .entity.response.AccountListResponse)
      */
    @Override
    public final void onResponse(AccountListResponse response) {
        // 去除正在加载
        AppUtils.cancelProgress();
        // resultCode is dereferenced directly, so a reply with a null msgProCd throws
        // NullPointerException at the equals call.
        String resultCode = response.msgProCd;
        if (resultCode.equals(RequestManager.zeroPassword)) { // 操作成功
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            AccountInfo[] accountInfos = response.accounts;
            if (accountInfos != null) {
                // Each account i becomes five string entries suffixed with its index; for example,
                // the second account's number goes under "acct1" and its type name under
                // "acctTypNm1".
                for (int i = 0; i < accountInfos.length; i++) {
                    bundle.putString("acct" + i,
                            accountInfos[i].acct);
                    bundle.putString("acctTypNm" + i,
                            accountInfos[i].acctTypNm);
                    bundle.putString("acctStat" + i,
                            accountInfos[i].acctStat);
                    bundle.putString("openBrchNm" + i,
                            accountInfos[i].openBrchNm);
                    bundle.putString("acctTyp" + i,
                            accountInfos[i].acctTyp);
                }
                // "length" is written only when accounts is non-null, so a null array leaves the
                // key absent rather than set to zero.
                bundle.putInt("length", accountInfos.length);
            }
            // The inquiry screen's transferFlag is forwarded whether or not any accounts were
            // returned.
            bundle.putInt("flag_transfer", this.activity.transferFlag);
            intent.putExtras(bundle);
            intent.setClass(this.activity.context, ActivityInnerSearch.class);
            this.activity.startActivityForResult(intent, 10);
        } else {
            AppUtils.showErrorDialog(this.activity.context, resultCode, "提示",
                    response.msgDesc);
        }
    }
}
