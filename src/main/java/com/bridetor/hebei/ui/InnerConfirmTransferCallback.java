/*
 * Routes the transfer reply to a result screen by code. Success opens ActivityInnerTransferOK with
 * the displayed transfer details, and "800005" opens the timeout screen. "401" shows a dialog on
 * this screen, and any other code opens the failure screen with the server's description. In each
 * screen case isCreditRepay picks the message variant, and all three screens start with request
 * code 10.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.response.TransferResponse;
import com.bridetor.hebei.util.AppUtils;

/** 本行转账交易请求回调 */
final class InnerConfirmTransferCallback implements TransferCallback {

    final ActivityInnerConfirm activity;

    InnerConfirmTransferCallback(ActivityInnerConfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(TransferResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            intent.setClass(activity.hostContext, ActivityInnerTransferOK.class);
            Bundle bundle = new Bundle();
            // Values come from the confirm screen's own views, so the success screen repeats what
            // the user saw, including the fee set by the SMS callback.
            bundle.putString("payCardAcctNb", activity.payAcctView.getText().toString());
            bundle.putString("rcvCustNm", activity.recvNameView.getText().toString());
            bundle.putString("rcvAcct", activity.recvAcctView.getText().toString());
            bundle.putString("transAmt", activity.transAmtView.getText().toString());
            bundle.putString("fee", activity.feeView.getText().toString());
            // Credit-repay transfers use variant 4 and ordinary ones 1. The timeout and failure
            // branches follow the same pattern with 11 and 10.
            if (activity.isCreditRepay) {
                bundle.putInt("success_msg", 4);
            } else {
                bundle.putInt("success_msg", 1);
            }
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 10);
        } else if (response.msgProCd.equals("800005")) {
            Intent timeIntent = new Intent(activity.hostContext, ActivityTransTimeOut.class);
            Bundle timeoutExtras = new Bundle();
            if (activity.isCreditRepay) {
                timeoutExtras.putInt("timeout_msg", 11);
            } else {
                timeoutExtras.putInt("timeout_msg", 1);
            }
            timeIntent.putExtras(timeoutExtras);
            activity.startActivityForResult(timeIntent, 10);
        } else if (response.msgProCd.equals("401")) {
            AppUtils.showDialogWithBack(activity.hostContext, response.msgProCd, "提示",
                    response.msgDesc);
        } else {
            Intent failIntent = new Intent(activity.hostContext, ActivityInnerTransferFail.class);
            Bundle failExtras = new Bundle();
            // "failmsg" carries the server text, while the similarly named "fail_msg" selects the
            // screen variant.
            failExtras.putString("failmsg", response.msgDesc);
            if (activity.isCreditRepay) {
                failExtras.putInt("fail_msg", 10);
            } else {
                failExtras.putInt("fail_msg", 1);
            }
            failIntent.putExtras(failExtras);
            activity.startActivityForResult(failIntent, 10);
        }
    }

}
