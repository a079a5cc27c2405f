package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.protocol.callback.BalanceCallback;
import com.bridetor.hebei.protocol.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

/** 查询账户详情回调 */
final class InnerListAccountCallback implements BalanceCallback {

    final ActivityInnerList activity;

    InnerListAccountCallback(ActivityInnerList activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BalanceResponse response) {
        // Progress is dismissed before handling the reply.
        AppUtils.cancelProgress();
        if (response.retCode.equals(RequestManager.zeroPassword)) {
            // On success, the account-detail fields are copied from the response into the detail
            // screen's extras.
            Intent intent = new Intent(activity.hostContext, ActivityAccountDetail.class);
            Bundle bundle = new Bundle();
            bundle.putString("openBrchNm", response.openBranchName);
            bundle.putString("bal", response.balance);
            bundle.putString("saveCls", response.saveClass);
            bundle.putString("openDt", response.openDate);
            bundle.putString("currencyTyp", response.currencyType);
            bundle.putString("acctSt", response.accountStatus);
            bundle.putString("savePeriod", response.savePeriod);
            intent.putExtras(bundle);
            // Request code 1234 matches the one used when opening the transfer screen from this
            // list.
            activity.startActivityForResult(intent, 1234);
        } else {
            // Failures show the server message with its return code.
            AppUtils.showDialogWithBack(activity.hostContext,
                    response.retCode, "提示", response.message);
        }
    }
}
