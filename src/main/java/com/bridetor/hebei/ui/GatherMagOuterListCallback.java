/*
 * Handles the reply to the type "2" payee query. It dismisses progress first. On the success code
 * it copies each payee into indexed bundle keys and opens GatherOuterList with request code 10.
 * Otherwise it shows the server's code and description in a dialog.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.util.AppUtils;

/** 外部收款人查询结果回调 */
final class GatherMagOuterListCallback implements PayeeCallback {
    final ActivityGatherMag activity;

    GatherMagOuterListCallback(ActivityGatherMag activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(PayeeListResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Payee[] payees = response.payees;
            // With no payees nothing is put in the bundle, including "length", so the list screen
            // opens with empty extras.
            if (payees == null || payees.length == 0) {
                // 结果为空时不附带收款人信息
            } else {
                AppUtils.logDebug("payees = " + payees.length);
                for (int i = 0; i < payees.length; i++) {
                    // Keys are built as field name plus index, so three payees yield pyeAcctNb0
                    // through pyeAcctNb2, plus matching name, other-name and bank-name keys.
                    bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
                    bundle.putString("pyeNm" + i, payees[i].pyeNm);
                    bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
                    bundle.putString("pyeAcctSvcrNm" + i, payees[i].pyeAcctSvcrNm);
                }
                // Stored after the loop so the receiver knows how many indexed entries exist.
                bundle.putInt("length", payees.length);
            }
            intent.putExtras(bundle);
            intent.setClass(activity.context, GatherOuterList.class);
            activity.startActivityForResult(intent, 10);
        } else {
            AppUtils.showDialogWithBack(activity.context,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
