/*
 * Handles the reply to ActivityNewMerchant.reloadMerchants. The zeroPassword branch with records
 * packs every row into the result Intent and finishes the screen. No records, or any other code,
 * shows an error dialog and leaves the screen open.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class MerchantSelectCallback implements ResponseListener {

    final ActivityNewMerchant activity;

    MerchantSelectCallback(ActivityNewMerchant activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response) {
        // 处理服务有返回
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Hashtable[] rows = response.records;
            // 存在记录
            if (rows != null && rows.length > 0) {
                // Rows become index-suffixed keys. For example, two rows give length 2 plus
                // cityId0, cityId1, countyId0, countyId1 and so on for all six fields. Unlike
                // MerchantQueryCallback, no total or criteria keys are added.
                bundle.putInt("length", rows.length);
                for (int i = 0; i < rows.length; i++) {
                    bundle.putString("cityId" + i, (String) rows[i].get("cityId"));
                    bundle.putString("countyId" + i, (String) rows[i].get("countyId"));
                    bundle.putString("address" + i, (String) rows[i].get("address"));
                    bundle.putString("contact" + i, (String) rows[i].get("contact"));
                    bundle.putString("merName" + i, (String) rows[i].get("merName"));
                    bundle.putString("merNode" + i, (String) rows[i].get("merNode"));
                }
                intent.putExtras(bundle);
                // The caller receives resultCode 1, a plain integer rather than
                // Activity.RESULT_OK.
                this.activity.setResult(1, intent);
                this.activity.finish();
            } else {
                AppUtils.showErrorDialog(this.activity.context,
                        response.msgProCd, "提示", "没有查询到取款点");
            }
        } else {
            AppUtils.showErrorDialog(this.activity.context,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }

}
