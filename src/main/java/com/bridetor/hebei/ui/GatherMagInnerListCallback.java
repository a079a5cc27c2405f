/*
 * Handles the inner-payee query reply. Progress is dismissed first in either case. On the success
 * code, the payee array is flattened into indexed bundle entries and GatherInnerList is opened for
 * a result with request code 10. Any other code shows a dialog with the server's code and
 * description.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.util.AppUtils;

/** 内部收款人查询结果回调 */
final class GatherMagInnerListCallback implements PayeeCallback {
    final ActivityGatherMag activity;

    GatherMagInnerListCallback(ActivityGatherMag activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(PayeeListResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Payee[] payees = response.payees;
            // A null or empty list leaves the bundle empty, so no "length" entry is written and
            // the list screen receives no payees.
            if (payees == null || payees.length == 0) {
                // 结果为空时不附带收款人信息
            } else {
                AppUtils.logDebug("payees = " + payees.length);
                for (int i = 0; i < payees.length; i++) {
                    // Each payee takes four keys suffixed by its index, so the second payee's
                    // account is stored under "pyeAcctNb1".
                    bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
                    bundle.putString("pyeNm" + i, payees[i].pyeNm);
                    bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
                    bundle.putString("pyeAcctSvcrNm" + i, payees[i].pyeAcctSvcrNm);
                }
                // "length" tells the receiver how many indexed sets to read back, from index 0 to
                // length-1.
                bundle.putInt("length", payees.length);
            }
            intent.putExtras(bundle);
            intent.setClass(activity.context, GatherInnerList.class);
            activity.startActivityForResult(intent, 10);
        } else {
            AppUtils.showDialogWithBack(activity.context,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
