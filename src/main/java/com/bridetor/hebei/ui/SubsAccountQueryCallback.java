/*
 * Handles a query reply for the login screen and opens SubsQueryAccountList with its records. On a
 * msgProCd equal to RequestManager.zeroPassword, the count in extraFields decides the path: a
 * nonzero count builds one string array per record and starts the list with request code 10, zero
 * shows the "无股金帐号" dialog; other codes show the reply's description.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.ui.SubsQuery.SubsQueryAccountList;
import com.bridetor.hebei.ui.SubsQuery.SubsQueryFieldMap;

final class SubsAccountQueryCallback implements
        ResponseListener {

    final ActivityLogin loginActivity;
    SubsAccountQueryCallback(ActivityLogin loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResponse(Response response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Bundle tBundle = new Bundle();
            // The count arrives as a String in extraFields and is parsed, so "3" yields 3 and then
            // keys right0, right1 and right2, each built from response.records[k] by
            // SubsQueryFieldMap.
            int totalQnt = Integer.parseInt((String)response.extraFields.get("turnPageTotalQnt"));
            tBundle.putInt("turnPageTotalQnt", totalQnt);
            if(totalQnt!=0){
                for(int k = 0; k<totalQnt; k++){
                    tBundle.putStringArray("right"+k, SubsQueryFieldMap.getInstance().hashtableToAcctArray(response.records[k]));
                }
                Intent intent = new Intent(loginActivity.context, SubsQueryAccountList.class);
                intent.putExtras(tBundle);
                loginActivity.startActivityForResult(intent, 10);
            }else{
                AppUtils.showErrorDialog(loginActivity.context, response.msgProCd,
                        "提示", "无股金帐号");
            }
        } else {
            AppUtils.showErrorDialog(loginActivity.context, response.msgProCd,
                    "提示", response.msgDesc);
        }
    }
}
