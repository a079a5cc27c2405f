/*
 * Handles the city-list reply for ActivityMerchantInquery. The zeroPassword branch copies each
 * record's "name" and "id" into parallel arrays. It then starts ActivityProvinceInquery with
 * request code 0 so one entry can be picked. A null or empty record set shows "没有查询到市". Any other
 * code shows the returned message.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

/**
 * 读取所在市回调。
 */
final class CityQueryCallback implements ResponseListener {

    final ActivityMerchantInquery activity;

    CityQueryCallback(ActivityMerchantInquery activity) {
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
                String[] names = new String[rows.length];
                String[] ids = new String[rows.length];
                // Index i keeps the arrays aligned: three records give length-3 arrays, and
                // names[1] and ids[1] come from the same row. A key missing from a row leaves null
                // at that slot, since Hashtable.get returns null.
                for (int i = 0; i < rows.length; i++) {
                    names[i] = (String) rows[i].get("name");
                    ids[i] = (String) rows[i].get("id");

                }
                bundle.putStringArray("name", names);
                bundle.putStringArray("id", ids);
                intent.putExtras(bundle);
                intent.setClass(activity.context,
                        ActivityProvinceInquery.class);
                activity.startActivityForResult(intent, 0);
            } else {
                AppUtils.showErrorDialog(activity.context,
                        response.msgProCd, "提示", "没有查询到市");
            }
        } else {
            AppUtils.showErrorDialog(activity.context,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
