/*
 * Handles the reply to the SMS code request that comes before a withdrawal. On success it shows a
 * toast and opens ActivityInnerConfirm for request code 4. It passes the server's seqNb and fee
 * plus the payer account, merchant number, receiver name, amount and save flag taken from the
 * activity. Other codes show the server's message in an error dialog.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.ui.ActivityInnerConfirm;
import com.bridetor.hebei.util.AppUtils;

final class TransferSmsCodeHandler implements SmsCodeCallback {
    final ActivityHelpFarmers activity;

    TransferSmsCodeHandler(ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(TransferInnerConfirmResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(this.activity.context, "短信验证码获取成功");
            Intent intent = new Intent(this.activity.context,
                    ActivityInnerConfirm.class);
            Bundle bundle = new Bundle();
            bundle.putString("seqNb", response.seqNb);
            bundle.putString("fee", response.fee);
            // These values are read from the screen when the reply arrives, not when the request
            // was sent, so the confirm screen gets any edits made in between.
            bundle.putString("payCardAcctNb", this.activity.payNumView.getText()
                    .toString());
            bundle.putString("rcvAcct",
                    this.activity.merchantNumView.getText().toString());
            bundle.putString("rcvCustNm",
                    this.activity.gatherNameEdit.getText().toString());
            bundle.putString("transAmt",
                    this.activity.transferMoneyEdit.getText().toString());
            bundle.putString("isSavePyeAcct", this.activity.defaultSaveFlag);
            intent.putExtras(bundle);
            this.activity.startActivityForResult(intent, 4);
        } else {
            AppUtils.showErrorDialog(this.activity.context, response.msgProCd, "提示",
                    response.msgDesc);
        }
    }
}
