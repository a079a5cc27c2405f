/*
 * Routes the result of confirming a recharge from ActivityMobileRechargeConfirm to one of four
 * outcomes after dismissing progress. A msgProCd equal to RequestManager.zeroPassword opens
 * ActivityChargeOK with code 3, and "800005" opens ActivityChargeTimeOut with code 4. "401" only
 * shows an error dialog. Every other code opens ActivityChargeFail with code 2.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.CallChargeConfirmListener;
import com.bridetor.hebei.model.response.ResponseCallChargeConfirm;
import com.bridetor.hebei.util.AppUtils;

final class RechargeConfirmResultCallback implements CallChargeConfirmListener {

    final ActivityMobileRechargeConfirm confirm;

    RechargeConfirmResultCallback(ActivityMobileRechargeConfirm mobilerechargeconfirm) {
        confirm = mobilerechargeconfirm;
    }

    @Override
    public final void onResponse(ResponseCallChargeConfirm response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            // The success screen gets the reply's msgDesc as its title. The mobile number, account
            // and both amounts are taken as currently shown in the confirm screen's text views,
            // not from the reply.
            Bundle bundle = new Bundle();
            bundle.putString("title", response.msgDesc);
            bundle.putString("mobile", confirm.mobileText.getText().toString());
            bundle.putString("acct", confirm.acctText.getText().toString());
            bundle.putString("viewShowAmt", confirm.showAmtText.getText().toString());

            bundle.putString("viewPayAmt", confirm.payAmtText.getText().toString());
            Intent okIntent = new Intent(confirm.context, ActivityChargeOK.class);
            okIntent.putExtras(bundle);
            confirm.startActivityForResult(okIntent, 3);
        } else if (response.msgProCd.equals("800005")) {
            Intent timeoutIntent = new Intent(confirm.context, ActivityChargeTimeOut.class);
            confirm.startActivityForResult(timeoutIntent, 4);
        } else if (response.msgProCd.equals("401")) {
            AppUtils.showErrorDialog(confirm.context, response.msgProCd, "提示", response.msgDesc);
        } else {
            // The failure screen receives only the reply's msgDesc, under the key failmsg.
            Intent failIntent = new Intent(confirm.context, ActivityChargeFail.class);
            Bundle failExtras = new Bundle();
            System.out.println((new StringBuilder("charge.msgDesc==>>>>>>>>>>>>>>")).append(
                    response.msgDesc).toString());
            failExtras.putString("failmsg", response.msgDesc);
            failIntent.putExtras(failExtras);
            confirm.startActivityForResult(failIntent, 2);
        }
    }
}
