package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.util.AppUtils;

final class PayeeListResponseHandler implements PayeeCallback
{
    final ActivityOuterTransfer host;

    PayeeListResponseHandler(ActivityOuterTransfer transferActivity)
    {
        host = transferActivity;
    }

    @Override
    public final void onResponse(PayeeListResponse responseNaslocalsc)
    {
        AppUtils.cancelProgress();
        if(responseNaslocalsc.msgProCd.equals(RequestManager.zeroPassword))
        {
            Intent intent = new Intent(host.context, ActivityOuterGather.class);
            Bundle bundle = new Bundle();
            Payee apayee[] = responseNaslocalsc.payees;
            if(apayee == null || apayee.length == 0)
            {
                AppUtils.showMessageDialog(host.context, "\u65E0\u6536\u6B3E\u4EBA\u4FE1\u606F");
            } else
            {
                AppUtils.logDebug((new StringBuilder("payees = ")).append(apayee.length).toString());
                for(int j = 0; j < apayee.length; j++)
                {
                    bundle.putString((new StringBuilder("pyeAcctNb")).append(j).toString(), apayee[j].pyeAcctNb);
                    bundle.putString((new StringBuilder("pyeNm")).append(j).toString(), apayee[j].pyeNm);
                    bundle.putString((new StringBuilder("pyeOthNm")).append(j).toString(), apayee[j].pyeOthNm);
                    bundle.putString((new StringBuilder("openBrchNm")).append(j).toString(), apayee[j].openBranchName);
                    bundle.putString((new StringBuilder("rcvBrchId")).append(j).toString(), apayee[j].receiveBranchId);
                }

                bundle.putInt("length", apayee.length);
                intent.putExtras(bundle);
                intent.setClass(host.context, ActivityOuterGather.class);
                host.startActivityForResult(intent, 10);
            }
        } else
        {
            AppUtils.showErrorDialog(host.context, responseNaslocalsc.msgProCd, "\u63D0\u793A", responseNaslocalsc.msgDesc);
        }
    }
}
