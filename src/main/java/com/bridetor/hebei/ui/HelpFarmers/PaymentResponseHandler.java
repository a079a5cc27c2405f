/*
 * Routes the payment reply for ActivityHelpFarmersonfirm to one of four outcomes by msgProCd. A
 * match with RequestManager.zeroPassword opens ActivityHelpFarmersOK, "800005" opens
 * ActivityTransTimeOut, "401" shows an error dialog in place, and any other code opens
 * ActivityInnerTransferFail with the server description. Each screen is started for a result with
 * its own request code (1, 3 and 2), so the confirm activity can tell which screen returned.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class PaymentResponseHandler implements ResponseListener {

    final ActivityHelpFarmersonfirm activity;

    PaymentResponseHandler(ActivityHelpFarmersonfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            // transAmt, merNode, merName and pyrAcctNb are copied from extraFields, not records,
            // under unchanged keys, together with success_msg set to 1.
            Intent intent = new Intent();
            intent.setClass(activity.context, ActivityHelpFarmersOK.class);
            Bundle bundle = new Bundle();
            // 这里是请求成功，进入一个界面
            bundle.putString("transAmt", (String) response.extraFields.get("transAmt"));// 交易金额
            bundle.putString("merNode", (String) response.extraFields.get("merNode"));// 取款点编号
            bundle.putString("merName", (String) response.extraFields.get("merName"));
            bundle.putString("pyrAcctNb", (String) response.extraFields.get("pyrAcctNb"));
            bundle.putInt("success_msg", 1);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 1);
        }
        else if (response.msgProCd.equals("800005")) {
            // 跳转到一个交易超时界面
            Intent intent = new Intent(activity.context, ActivityTransTimeOut.class);
            Bundle bundle = new Bundle();
            bundle.putInt("timeout_msg", 9);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 3);
        } else if (response.msgProCd.equals("401")) {
            AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
        } else {
            // Every code not matched above ends up here. For example, an unexpected code opens the
            // failure screen with msgDesc under "failmsg" and fail_msg set to 9.
            Intent intent = new Intent(activity.context, ActivityInnerTransferFail.class);
            Bundle bundle = new Bundle();
            bundle.putString("failmsg", response.msgDesc);
            bundle.putInt("fail_msg", 9);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 2);
        }
    }

}
