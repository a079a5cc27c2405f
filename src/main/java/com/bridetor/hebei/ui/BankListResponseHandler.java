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

    BankListResponseHandler(ActivityTestDemo activitytestdemo)
    {
        host = activitytestdemo;
    }

    @Override
    public final void onResponse(BankListResponse responseNaslocalsc)
    {
        AppUtils.cancelProgress();
        if(responseNaslocalsc.msgProCd.equals(RequestManager.zeroPassword))
        {
            String s = responseNaslocalsc.totalPages;
            BankItem abankitem[] = responseNaslocalsc.banks;
            Intent intent = new Intent(host.context, ActivityBankData2.class);
            Bundle bundle = new Bundle();
            bundle.putString("bankTypeId", host.orgId);
            bundle.putString("bankProId", host.provinceId);
            bundle.putString("bankCityId", host.cityId);
            bundle.putString("bankNm", host.bankKeyInput.getText().toString());
            bundle.putString("turnPageTotalQnt", s);
            if(abankitem != null)
            {
                bundle.putInt("each_length", abankitem.length);
                for(int j = 0; j < abankitem.length; j++)
                {
                    bundle.putString((new StringBuilder("ptyId")).append(j).toString(), abankitem[j].bankId);
                    bundle.putString((new StringBuilder("ptyNm")).append(j).toString(), abankitem[j].bankName);
                }

                intent.putExtras(bundle);
                host.startActivityForResult(intent, 6);
            }
        } else
        {
            AppUtils.showErrorDialog(host.context, responseNaslocalsc.msgProCd, "\u63D0\u793A", responseNaslocalsc.msgDesc);
        }
    }
}
