/*
 * Handles the first 取款点 query from ActivityMerchantInquery and opens farmersMerchantList_query
 * with the results. The zeroPassword branch with records flattens the page into the extras and
 * adds the activity's current search criteria. It then starts the list screen for a result. No
 * records, or any other code, shows an error dialog.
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
 * 查询常用取款点回调。
 */
final class MerchantQueryCallback implements ResponseListener {

    final ActivityMerchantInquery activity;

    MerchantQueryCallback(ActivityMerchantInquery activity) {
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
            // Read before the record check, so every zeroPassword reply needs a numeric
            // turnPageTotalQnt, or Integer.parseInt throws.
            int size = Integer.parseInt((String) response.extraFields.get("turnPageTotalQnt"));
            // 存在记录
            if (rows != null && rows.length > 0) {
                // Rows become index-suffixed keys. For example, two rows give length 2 plus
                // cityId0, cityId1, merName0, merName1 and so on for all six fields. total carries
                // turnPageTotalQnt.
                bundle.putInt("length", rows.length);
                bundle.putInt("total", size);
                for (int i = 0; i < rows.length; i++) {
                    bundle.putString("cityId" + i, (String) rows[i].get("cityId"));
                    bundle.putString("countyId" + i, (String) rows[i].get("countyId"));
                    bundle.putString("address" + i, (String) rows[i].get("address"));
                    bundle.putString("contact" + i, (String) rows[i].get("contact"));
                    bundle.putString("merName" + i, (String) rows[i].get("merName"));
                    bundle.putString("merNode" + i, (String) rows[i].get("merNode"));
                }
                // The unsuffixed keys hold the search criteria. A null criterion is replaced by an
                // empty string, so all six keys are always present.
                bundle.putString("cityId",
                        activity.cityId == null ? "" : activity.cityId);
                bundle.putString("countyId", activity.countyId == null ? "" : activity.countyId);
                bundle.putString("address",
                        activity.address == null ? "" : activity.address);
                bundle.putString("contact",
                        activity.contact == null ? "" : activity.contact);
                bundle.putString("merName",
                        activity.merName == null ? "" : activity.merName);
                bundle.putString("merNode",
                        activity.merNode == null ? "" : activity.merNode);
                intent.putExtras(bundle);
                intent.setClass(activity.context,
                        farmersMerchantList_query.class);
                // Request code 1234 is distinct from the 0 and 1 used for the city and county
                // pickers on the same activity.
                activity.startActivityForResult(intent, 1234);
            } else {
                AppUtils.showErrorDialog(activity.context,
                        response.msgProCd, "提示", "没有查询到取款点");
            }
        } else {
            AppUtils.showErrorDialog(activity.context,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }

}
