/*
 * Handles the payee list reply for the outer transfer screen. On success with at least one payee,
 * it copies each payee into a Bundle under index-suffixed keys and opens ActivityOuterGather for a
 * result. A successful reply without payees only shows a message, and other reply codes show an
 * error dialog.
 */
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
    public final void onResponse(PayeeListResponse response)
    {
        AppUtils.cancelProgress();
        if(response.msgProCd.equals(RequestManager.zeroPassword))
        {
            Intent intent = new Intent(host.context, ActivityOuterGather.class);
            Bundle bundle = new Bundle();
            Payee payees[] = response.payees;
            // A null or empty payee array opens nothing.
            if(payees == null || payees.length == 0)
            {
                AppUtils.showMessageDialog(host.context, "\u65E0\u6536\u6B3E\u4EBA\u4FE1\u606F");
            } else
            {
                AppUtils.logDebug((new StringBuilder("payees = ")).append(payees.length).toString());
                // Three payees give the keys pyeAcctNb0 to pyeAcctNb2 and so on for each field,
                // and "length" holds 3.
                for(int i = 0; i < payees.length; i++)
                {
                    bundle.putString((new StringBuilder("pyeAcctNb")).append(i).toString(), payees[i].pyeAcctNb);
                    bundle.putString((new StringBuilder("pyeNm")).append(i).toString(), payees[i].pyeNm);
                    bundle.putString((new StringBuilder("pyeOthNm")).append(i).toString(), payees[i].pyeOthNm);
                    // The keys openBrchNm and rcvBrchId differ from the field names openBranchName
                    // and receiveBranchId, and ActivityOuterGather must read the key names.
                    bundle.putString((new StringBuilder("openBrchNm")).append(i).toString(), payees[i].openBranchName);
                    bundle.putString((new StringBuilder("rcvBrchId")).append(i).toString(), payees[i].receiveBranchId);
                }

                bundle.putInt("length", payees.length);
                intent.putExtras(bundle);
                intent.setClass(host.context, ActivityOuterGather.class);
                // Uses request code 10, which AccountListResponseHandler also uses for the same
                // host activity.
                host.startActivityForResult(intent, 10);
            }
        } else
        {
            AppUtils.showErrorDialog(host.context, response.msgProCd, "\u63D0\u793A", response.msgDesc);
        }
    }
}
