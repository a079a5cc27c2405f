/*
 * Turns the payee list reply into a Bundle and opens ActivityInnerGather with request code 10. On
 * a msgProCd equal to RequestManager.zeroPassword, payees are flattened into indexed keys plus
 * length, and text marks a credit transfer with "1" or "0"; other codes show an error dialog with
 * the reply's code and description.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.util.AppUtils;

final class PayeeListResponseCallback implements PayeeCallback {
    final ActivityInnerTransfer transferActivity;

    PayeeListResponseCallback(
            ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onResponse(PayeeListResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            String creditText;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Payee[] payees = response.payees;
            if (payees != null && payees.length != 0) {
                AppUtils.logDebug("payees = "+payees.length);
                // Two payees, for example, give pyeAcctNb0, pyeAcctNb1, pyeNm0, pyeNm1 and so on,
                // with length 2.
                for (int i = 0; i < payees.length; i++) {
                    bundle.putString("pyeAcctNb"+i, payees[i].pyeAcctNb);
                    bundle.putString("pyeNm"+i, payees[i].pyeNm);
                    bundle.putString("pyeOthNm"+i, payees[i].pyeOthNm);
                    bundle.putString("pyeAcctSvcrNm"+i, payees[i].pyeAcctSvcrNm);
                }
                bundle.putInt("length", payees.length);
            } else if (payees != null && payees.length == 0) {
                AppUtils.showMessageDialog(
                        transferActivity.hostContext, "无收款人信息");
                return;
            }
            if (transferActivity.isCredit) {
                creditText = "1";
            } else {
                creditText = "0";
            }
            bundle.putString("text", creditText);
            intent.putExtras(bundle);
            intent.setClass(transferActivity.hostContext,
                    ActivityInnerGather.class);
            transferActivity.startActivityForResult(intent, 10);
        } else {
            AppUtils.showErrorDialog(
                    transferActivity.hostContext,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
