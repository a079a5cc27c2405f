/*
 * Handles a merchant list reply for ActivityMerchantDel and returns the points to the caller
 * instead of displaying them. When msgProCd equals RequestManager.zeroPassword, it packs the
 * records into a Bundle, sets result code 1 and finishes. Any other code shows the server error
 * and leaves the activity open.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class MerchantListResponseHandler implements ResponseListener {

    final ActivityMerchantDel merchantDel;

    MerchantListResponseHandler(ActivityMerchantDel merchantDel) {
        this.merchantDel = merchantDel;
    }

    @Override
    public final void onResponse(Response response) {

        AppUtils.cancelProgress();
        System.out.println("responseTransationDetails" + response);
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Hashtable[] result = response.records;
            // Unlike MenuResponseHandler, an empty or missing list is not an error here: "length"
            // is set to 0, so the receiver gets a list with no entries.
            if ((result == null) || (result.length <= 0)) {
                // 没有常用取款点;
                bundle.putInt("length", 0);
            } else {
                bundle.putInt("length", result.length);
                // This uses the same key scheme as MenuResponseHandler, a field name plus the
                // record index, so the third record's name is stored under merName2.
                for (int i = 0; i < result.length; i++) {
                    bundle.putString("cityId" + i, (String) result[i].get("cityId"));
                    bundle.putString("countyId" + i, (String) result[i].get("countyId"));
                    bundle.putString("address" + i, (String) result[i].get("address"));
                    bundle.putString("contact" + i, (String) result[i].get("contact"));
                    bundle.putString("merName" + i, (String) result[i].get("merName"));
                    bundle.putString("merNode" + i, (String) result[i].get("merNode"));
                }
            }
            intent.putExtras(bundle);
            // setResult comes before finish so the Intent reaches the caller.
            merchantDel.setResult(1, intent);
            merchantDel.finish();
        } else {
            AppUtils.showErrorDialog(merchantDel.context, response.msgProCd, "提示", response.msgDesc);
        }

    }

}
