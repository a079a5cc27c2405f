package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.callback.SmsCodeCallback;
import com.bridetor.hebei.model.response.SmsCodeResponse;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

final class SmsCodeResponseCallback implements SmsCodeCallback {

    final ActivityInnerTransfer transferActivity;

    SmsCodeResponseCallback(ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onSmsCodeResponse(SmsCodeResponse response) {
        AppUtils.cancelProgress();
        if (response.responseCode.equals(RequestManager.zeroPassword)) {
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
            // transferFlag is "1" or "0" as set by InnerTransferSaveCheckListener.
            bd.putString("isSavePyeAcct", transferActivity.transferFlag);
            String roledID;
            if (transferActivity.isCredit)
                roledID = "1";
            else
                roledID = "0";
            bd.putString("text", roledID);

            String acctType = transferActivity.selectedAccount.accountInfo.accountType;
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
                    .showErrorDialog(transferActivity.hostContext, response.responseCode,
                            "提示", response.message);
        }
    }
}
