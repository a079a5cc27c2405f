/*
 * When the SMS code request from the entry screen succeeds, bundles that screen's current values
 * with the returned seqNb and fee and opens ActivitySameNameConfirm with request code 4. Its keys
 * match the ones read in ActivitySameNameConfirm.onCreate. A failure shows the error dialog and
 * stays on the entry screen.
 */
package com.bridetor.hebei.ui.SameName;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * <p>转账录入界面中短信验证码请求的响应类，成功后跳转到确认界面</p>
 * <p/>
 * SmsCodeResultListener
 */
final class SmsCodeResultListener implements SmsCodeCallback {

    // 转账录入界面对象
    final ActivitySameNameTransfer transferActivity;

    SmsCodeResultListener(ActivitySameNameTransfer activity) {
        transferActivity = activity;
    }

    @Override
    public final void onResponse(TransferInnerConfirmResponse response) {
        AppUtils.cancelProgress();

        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(transferActivity.activityContext,
                    "短信验证码获取成功");

            Intent i = new Intent(transferActivity.activityContext,
                    ActivitySameNameConfirm.class);
            Bundle bl = new Bundle();

            // 交易流水号
            bl.putString("seqNb", response.seqNb);

            bl.putString("fee", response.fee);

            // 付款账号,收款账号，交易金额，交易附言，是否保存收款人账户
            bl.putString("payCardAcctNb", transferActivity.payAcctText.getText()
                    .toString());
            // rcvAcct comes from the payee field of the entry screen.
            bl.putString("rcvAcct", transferActivity.payeeAcctText.getText()
                    .toString());
            // The raw text of the amount field, which the confirm screen parses with
            // Double.valueOf.
            bl.putString("transAmt", transferActivity.amountEdit.getText()
                    .toString());
            bl.putString("memo", transferActivity.memoText.getText().toString());
            bl.putString("isSavePyeAcct", transferActivity.savePayeeFlag);
            i.putExtras(bl);
            // Started for result, so an 11 passed up from the confirm screen reaches
            // ActivitySameNameTransfer.onActivityResult and closes the entry screen too.
            transferActivity.startActivityForResult(i, 4);
        } else {
            AppUtils.showErrorDialog(transferActivity.activityContext,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
