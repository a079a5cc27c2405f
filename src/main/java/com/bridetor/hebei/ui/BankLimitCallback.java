/*
 * Handles a bank list reply for ActivityBankLimit. On a result code equal to
 * RequestManager.zeroPassword, it packs the activity's chosen type, province and city ids, the two
 * edit-box texts, totalPages and each bank's id and name into a Bundle. It then opens
 * ActivityBankData2 with request code 6. Any other code shows an error dialog with the reply's
 * code and message.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.BankItem;
import com.bridetor.hebei.model.listener.BankListCallback;
import com.bridetor.hebei.model.response.BankListResponse;
import com.bridetor.hebei.util.AppUtils;

final class BankLimitCallback implements BankListCallback {
    BankLimitCallback(ActivityBankLimit activityBankLimit) {
        activity = activityBankLimit;
    }

    final ActivityBankLimit activity;

    /*
      * @see com.bridetor.hebei.entity.listener.BankListCallback#onBanksLoaded(com.bridetor.hebei.entity.response.
      * BankListResponse)
      */
    @Override
    public final void onResponse(BankListResponse response) {
        // 去除正在加载
        AppUtils.cancelProgress();
        String resultCode = response.msgProCd;
        if (resultCode.equals(RequestManager.zeroPassword)) { // 操作成功
            String totalQnt = response.totalPages;
            BankItem[] banks = response.banks;
            Intent intent = new Intent(this.activity.context, ActivityBankData2.class);
            Bundle bundle = new Bundle();
            bundle.putString("bankTypeId", this.activity.bankTypeId);
            bundle.putString("bankProId", this.activity.bankProId);
            bundle.putString("bankCityId", this.activity.bankCityId);
            // 获取用户输入
            bundle.putString("bankNm", this.activity.bankKeyEdit.getText().toString());
            bundle.putString("bankNum", this.activity.bankNumEdit.getText().toString());
            // totalPages is passed on as a string under "turnPageTotalQnt" and is not parsed here.
            bundle.putString("turnPageTotalQnt", totalQnt);
            // ActivityBankData2 is started only when banks is non-null. With a null array, the
            // success path ends without any screen change.
            if (banks != null) {
                bundle.putInt("each_length", banks.length);
                // Bank i is stored under "ptyId"+i and "ptyNm"+i, with "each_length" holding the
                // count; for example, three banks give ptyId0 through ptyId2.
                for (int i = 0; i < banks.length; i++) {
                    bundle.putString("ptyId" + i,
                            banks[i].bankId);
                    bundle.putString("ptyNm" + i,
                            banks[i].bankName);
                }
                intent.putExtras(bundle);
                this.activity.startActivityForResult(intent, 6);
            }
        } else {
            AppUtils.showErrorDialog(this.activity.context, resultCode, "提示",
                    response.msgDesc);
        }
    }
}
