/*
 * Handles the account-list reply for the loan inquiry menu. It closes the progress indicator. On
 * success it writes each returned account into indexed Bundle keys and opens ActivityInnerSearch
 * for a result; otherwise it shows the server's error message. The menu index and title it
 * forwards are read from the activity when the reply arrives, so the activity must set them before
 * it sends the request.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

/**
 * 查询账号的回调函数
 */
final class LoanAccountMenuAccountCallback implements AccountListCallback {
    final ActivityLoanAccountInqueryMenu activity;

    LoanAccountMenuAccountCallback(ActivityLoanAccountInqueryMenu activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AccountListResponse response) {
        // Dismissed first so the progress indicator closes on both the success and the error path.
        AppUtils.cancelProgress();
        // 处理返回数据
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            // 请求成功
            // 页面跳转传参
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            if (response.accounts != null) {
                // Keys carry the index as a suffix: the second account's number goes under "acct1"
                // and its type name under "acctTypNm1".
                for (int i = 0; i < response.accounts.length; i++) {
                    bundle.putString("acct" + i, response.accounts[i].acct);
                    bundle.putString("acctTypNm" + i, response.accounts[i].acctTypNm);
                    bundle.putString("acctStat" + i, response.accounts[i].acctStat);
                    bundle.putString("openBrchNm" + i, response.accounts[i].openBrchNm);
                    bundle.putString("acctTyp" + i, response.accounts[i].acctTyp);
                }
                // Written only inside the null check, so when accounts is null neither the
                // per-account keys nor "length" are in the extras.
                bundle.putInt("length", response.accounts.length);
            }
            bundle.putInt("flag_transfer", activity.menuIndex);
            bundle.putString("menuTitle", activity.menuTitle);
            intent.putExtras(bundle);
            intent.setClass(activity.context, ActivityInnerSearch.class);
            // Started for a result, so whatever ActivityInnerSearch returns comes back to this
            // activity under request code 10.
            activity.startActivityForResult(intent, 10);
        } else {
            AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
        }
    }

}
