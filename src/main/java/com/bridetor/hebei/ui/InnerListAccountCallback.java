/*
 * Handles the account detail reply, dismissing progress first. On the success code it copies the
 * balance response fields into extras and opens ActivityAccountDetail with request code 1234.
 * Otherwise it shows the server's error dialog.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

/** 查询账户详情回调 */
final class InnerListAccountCallback implements BalanceCallback {

    final ActivityInnerList activity;

    InnerListAccountCallback(ActivityInnerList activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BalanceResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent(activity.hostContext, ActivityAccountDetail.class);
            Bundle bundle = new Bundle();
            bundle.putString("openBrchNm", response.openBrchNm);
            bundle.putString("bal", response.bal);
            // Some fields travel under different names: the response's acctTyp goes out as
            // "saveCls" and acctStat as "acctSt". The detail screen must read these keys.
            bundle.putString("saveCls", response.acctTyp);
            bundle.putString("openDt", response.openDt);
            bundle.putString("currencyTyp", response.currencyTyp);
            bundle.putString("acctSt", response.acctStat);
            bundle.putString("savePeriod", response.savePeriod);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 1234);
        } else {
            AppUtils.showDialogWithBack(activity.hostContext,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
