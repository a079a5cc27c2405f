/*
 * Handles the transfer reply for the outer transfer screen. On success it shows a toast and opens
 * ActivityOuterConfirm, started for a result with request code 1, with the server's sequence
 * number and fee plus the form values. Other reply codes show an error dialog.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BannerListener;
import com.bridetor.hebei.model.response.ResponseTransferInnerStatus;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

final class SmsCodeResponseHandler implements BannerListener
{
    final ActivityOuterTransfer host;

    SmsCodeResponseHandler(ActivityOuterTransfer transferActivity)
    {
        host = transferActivity;
    }

    @Override
    public final void onResponse(ResponseTransferInnerStatus response)
    {
        AppUtils.cancelProgress();
        if(response.msgProCd.equals(RequestManager.zeroPassword))
        {
            AppUtils.showToast(host.context, "\u77ED\u4FE1\u9A8C\u8BC1\u7801\u83B7\u53D6\u6210\u529F");
            Intent intent = new Intent(host.context, ActivityOuterConfirm.class);
            Bundle bundle = new Bundle();
            bundle.putString("seqNb", response.seqNb);
            bundle.putString("fee", response.fee);
            // The form values are read from the host widgets when the reply arrives, so they
            // reflect the screen at that moment, not at the time of the request.
            bundle.putString("payCardAcctNb", host.payAccountText.getText().toString());
            bundle.putString("rcvAcct", host.gatherNumEdit.getText().toString());
            bundle.putString("rcvCustNm", host.gatherNameEdit.getText().toString());
            bundle.putString("transAmt", host.moneyEdit.getText().toString());
            bundle.putString("memo", host.memoText.getText().toString());
            bundle.putString("orgNm", host.gatherOrgText.getText().toString());
            // transferType is the "1" or "0" flag kept by SavePayeeCheckListener.
            bundle.putString("isSavePyeAcct", host.transferType);
            bundle.putString("rcvAcctSvcr", host.gatherOrgId);
            // An smsid is added only when bankCode is "6400"; it is loaded through PrefsUtil with
            // the host context.
            if(AppConfig.settings.bankCode.equals("6400"))
            {
                PrefsUtil.getInstance();
                bundle.putString("smsid", PrefsUtil.loadSmsId(host.context));
            }
            intent.putExtras(bundle);
            host.startActivityForResult(intent, 1);
        } else
        {
            AppUtils.showErrorDialog(host.context, response.msgProCd, "\u63D0\u793A", response.msgDesc);
        }
    }
}
