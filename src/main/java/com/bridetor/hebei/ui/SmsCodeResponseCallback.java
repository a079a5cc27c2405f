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
            // Form fields are read when the response arrives, not when the request was sent. Any
            // edits made while waiting are what the confirm screen receives.
            Intent it = new Intent(transferActivity.hostContext,
                    ActivityInnerConfirm.class);
            Bundle bd = new Bundle();
            bd.putString("seqNb", response.seqNb);
            bd.putString("fee", response.fee);
            bd.putString("payCardAcctNb", transferActivity.payNumView.getText()
                    .toString());
            bd.putString("rcvAcct",
                    transferActivity.gatherNumInput.getText().toString());
            bd.putString("rcvCustNm",
                    transferActivity.gatherNameInput.getText().toString());
            bd.putString("transAmt",
                    transferActivity.transferMoneyInput.getText().toString());
            bd.putString("memo",
                    transferActivity.transferMemoView.getText().toString());
            // savePayeeFlag is "1" or "0" as set by InnerTransferSaveCheckListener.
            bd.putString("isSavePyeAcct", transferActivity.savePayeeFlag);
            String roledID;
            if (transferActivity.isCredit)
                roledID = "1";
            else
                roledID = "0";
            bd.putString("text", roledID);

            String acctType = AppConfig.settings.bankCode;
            // Only account type "6400" carries smsid. Its value is the one last saved with
            // saveSmsId, which TransferFormSubmitListener does for this type.
            if (acctType.equals("6400")) {
                String smsId = PrefsUtil.getInstance().loadSmsId(transferActivity.hostContext);
                bd.putString("smsid", smsId);
            }
            it.putExtras(bd);
            transferActivity.startActivityForResult(it, 10);
        } else {
            AppUtils
                    .showErrorDialog(transferActivity.hostContext, response.msgProCd,
                            "提示", response.msgDesc);
        }
    }
}
