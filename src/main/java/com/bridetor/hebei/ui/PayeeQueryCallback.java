/*
 * Turns a payee list reply into a result for ActivityGatherDel. On a code equal to
 * RequestManager.zeroPassword, each payee is flattened into indexed Bundle keys, and the screen
 * returns result code 13 and closes. Other codes show an error dialog and leave the screen open.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.util.AppUtils;

final class PayeeQueryCallback implements PayeeCallback {
    PayeeQueryCallback(ActivityGatherDel activityGatherDel) {
        activity = activityGatherDel;
    }

    final ActivityGatherDel activity;

    /*
    * @see com.bridetor.hebei.entity.listener.PayeeCallback#onResponse(com.bridetor.hebei.entity
    * .response.PayeeListResponse)
    */
    @Override
    public final void onResponse(PayeeListResponse response) {
        String resultCode = response.msgProCd;
        if (resultCode.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Payee[] payees = response.payees;
            // A null or empty list skips the loop and omits "length", so the caller gets result 13
            // with no payee keys at all.
            if (payees != null && payees.length != 0) {
                AppUtils.logDebug("payees = " + payees.length);
                // Payee i is written under four keys suffixed with i; for example, two payees give
                // pyeNm0 and pyeNm1.
                for (int i = 0; i < payees.length; i++) {
                    bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
                    bundle.putString("pyeNm" + i, payees[i].pyeNm);
                    bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
                    bundle.putString("pyeAcctSvcrNm" + i,
                            payees[i].pyeAcctSvcrNm);
                }
                bundle.putInt("length", payees.length);
            }
            intent.putExtras(bundle);
            this.activity.setResult(13, intent);
            this.activity.finish();
        } else {
            AppUtils.showErrorDialog(this.activity.context, resultCode, "提示",
                    response.msgDesc);
        }
    }
}
