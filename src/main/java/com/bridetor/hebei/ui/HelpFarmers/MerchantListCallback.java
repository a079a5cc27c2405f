/*
 * Handles the merchant-list reply for ActivityHelpFarmers. A success code with at least one record
 * flattens the records into indexed extras and opens helpfarmersMerchantList_Manage in select mode
 * (isfirst 100) for request code 1234. A null or empty record array shows a fixed message instead.
 * A failing code shows the server's msgDesc.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class MerchantListCallback implements ResponseListener {
    final ActivityHelpFarmers activity;

    MerchantListCallback(ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Hashtable[] merchants = response.records;
            // Null and zero-length arrays both take the fixed-message branch, so the manage screen
            // opens only when there is at least one merchant.
            if ((merchants != null) && (merchants.length != 0)) {
                // Record i becomes six keys with suffix i. Two records give cityId0 through
                // merNode0, then cityId1 through merNode1, and length 2.
                // helpfarmersMerchantList_Manage reads the same scheme back.
                for (int i = 0; i < merchants.length; i++) {
                    bundle.putString("cityId" + i, (String) merchants[i].get("cityId"));
                    bundle.putString("countyId" + i,(String) merchants[i].get("countyId"));
                    bundle.putString("address" + i, (String) merchants[i].get("address"));
                    bundle.putString("contact" + i, (String) merchants[i].get("contact"));
                    bundle.putString("merName" + i, (String) merchants[i].get("merName"));
                    bundle.putString("merNode" + i, (String) merchants[i].get("merNode"));
                }
                bundle.putInt("length", merchants.length);
                // isfirst 100 makes the manage screen attach ManageSelectClickListener, so a tap
                // returns the merchant instead of opening its details.
                bundle.putInt("isfirst", 100);
                intent.putExtras(bundle);
                intent.setClass(this.activity.context,	helpfarmersMerchantList_Manage.class);
                this.activity.startActivityForResult(intent, 1234);
            } else {
                AppUtils.showErrorDialog(this.activity.context, response.msgProCd, "提示", "没有常用取款点,请在取款点管理页面添加");
            }
        } else {
            AppUtils.showErrorDialog(this.activity.context, response.msgProCd, "提示", response.msgDesc);
        }
    }
}
