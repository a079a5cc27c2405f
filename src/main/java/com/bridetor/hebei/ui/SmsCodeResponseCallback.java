/*
 * Handles the confirm reply of an inner transfer by opening ActivityInnerConfirm with request code
 * 10. On a msgProCd equal to RequestManager.zeroPassword it shows a toast, then packs seqNb and
 * fee from the reply together with the form's account, payee, amount and memo text, the save flag
 * and a credit marker; other codes show an error dialog.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

final class SmsCodeResponseCallback implements SmsCodeCallback {

    final ActivityInnerTransfer transferActivity;

    SmsCodeResponseCallback(ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onResponse(TransferInnerConfirmResponse response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(transferActivity.hostContext, "短信验证码获取成功");
            Intent intent = new Intent(transferActivity.hostContext,
                    ActivityInnerConfirm.class);
            Bundle bundle = new Bundle();
            bundle.putString("seqNb", response.seqNb);
            bundle.putString("fee", response.fee);
            // Form values are read from the views when the reply arrives, so the confirm screen
            // gets whatever the fields hold at that moment.
            bundle.putString("payCardAcctNb", transferActivity.payNumView.getText()
                    .toString());
            bundle.putString("rcvAcct",
                    transferActivity.gatherNumInput.getText().toString());
            bundle.putString("rcvCustNm",
                    transferActivity.gatherNameInput.getText().toString());
            bundle.putString("transAmt",
                    transferActivity.transferMoneyInput.getText().toString());
            bundle.putString("memo",
                    transferActivity.transferMemoView.getText().toString());
            // savePayeeFlag is "1" or "0" as set by InnerTransferSaveCheckListener.
            bundle.putString("isSavePyeAcct", transferActivity.savePayeeFlag);
            // text is "1" for a credit transfer and "0" otherwise, the same marker
            // PayeeListResponseCallback sends.
            String creditText;
            if (transferActivity.isCredit)
                creditText = "1";
            else
                creditText = "0";
            bundle.putString("text", creditText);

            String bankCode = AppConfig.settings.bankCode;
            // Only bank code "6400" carries smsid. Its value is the one last saved with
            // saveSmsId, which TransferFormSubmitListener does for this type.
            if (bankCode.equals("6400")) {
                String smsId = PrefsUtil.getInstance().loadSmsId(transferActivity.hostContext);
                bundle.putString("smsid", smsId);
            }
            // For any other bank code the Bundle has no smsid key at all.
            intent.putExtras(bundle);
            transferActivity.startActivityForResult(intent, 10);
        } else {
            AppUtils
                    .showErrorDialog(transferActivity.hostContext, response.msgProCd,
                            "提示", response.msgDesc);
        }
    }
}
