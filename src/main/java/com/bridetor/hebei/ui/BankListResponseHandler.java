/*
 * Handles the bank search reply for ActivityTestDemo. On success it passes the search criteria,
 * the page total and each returned bank's id and name to ActivityBankData2, which it starts for a
 * result with request code 6. Other reply codes show an error dialog.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.BankItem;
import com.bridetor.hebei.model.listener.BankListCallback;
import com.bridetor.hebei.model.response.BankListResponse;
import com.bridetor.hebei.util.AppUtils;

final class BankListResponseHandler implements BankListCallback
{
    final ActivityTestDemo host;

    BankListResponseHandler(ActivityTestDemo searchActivity)
    {
        host = searchActivity;
    }

    @Override
    public final void onResponse(BankListResponse response)
    {
        AppUtils.cancelProgress();
        if(response.msgProCd.equals(RequestManager.zeroPassword))
        {
            String totalQnt = response.totalPages;
            BankItem banks[] = response.banks;
            Intent intent = new Intent(host.context, ActivityBankData2.class);
            Bundle bundle = new Bundle();
            // The criteria come from the host's fields at reply time, not from the response.
            bundle.putString("bankTypeId", host.orgId);
            bundle.putString("bankProId", host.provinceId);
            bundle.putString("bankCityId", host.cityId);
            bundle.putString("bankNm", host.bankKeyInput.getText().toString());
            bundle.putString("turnPageTotalQnt", totalQnt);
            // With a null bank array nothing is launched and no message appears, though the
            // progress indicator has already been closed.
            if(banks != null)
            {
                bundle.putInt("each_length", banks.length);
                // Banks are stored as ptyId0 and ptyNm0, ptyId1 and ptyNm1, and so on, with the
                // count under each_length.
                for(int i = 0; i < banks.length; i++)
                {
                    bundle.putString((new StringBuilder("ptyId")).append(i).toString(), banks[i].bankId);
                    bundle.putString((new StringBuilder("ptyNm")).append(i).toString(), banks[i].bankName);
                }

                intent.putExtras(bundle);
                host.startActivityForResult(intent, 6);
            }
        } else
        {
            AppUtils.showErrorDialog(host.context, response.msgProCd, "\u63D0\u793A", response.msgDesc);
        }
    }
}
