/*
 * The code set by the branches is fixed: the success code, the literal codes "800005" and "401",
 * and everything else. Each of the three screens is started for result on the confirm activity, so
 * the result codes they return reach its onActivityResult, where 11 or 16 closes the confirm
 * screen.
 */
package com.bridetor.hebei.ui.SameName;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.response.TransferResponse;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

/**
 * ConfirmTransferListener 接收转账请求的回执，并根据返回码跳转到成功、超时或失败界面。
 * */
final class ConfirmTransferListener implements TransferCallback {
    // 确认界面对象
    final ActivitySameNameConfirm confirmActivity;

    ConfirmTransferListener(ActivitySameNameConfirm activity) {
        confirmActivity = activity;
    }

    @Override
    public final void onResponse(TransferResponse response) {
        AppUtils.cancelProgress();// 结束进行中对话框

        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent i = new Intent();
            i.setClass(confirmActivity.activityContext,
                    ActivityInnerTransferOK.class);
            Bundle bl = new Bundle();
            // Values are copied from the confirm screen's text views, so the amount and fee arrive
            // already formatted, for example with the 元 suffix.
            bl.putString("payCardAcctNb", confirmActivity.payAcctText.getText()
                    .toString());
            bl.putString("rcvAcct", confirmActivity.rcvAcctText.getText()
                    .toString());
            bl.putString("transAmt", confirmActivity.transAmtText.getText()
                    .toString());
            bl.putString("fee", confirmActivity.feeText.getText().toString());
            bl.putInt("success_msg", 1);
            bl.putInt("same", 1);
            i.putExtras(bl);
            confirmActivity.startActivityForResult(i, 1);
        } else if (response.msgProCd.equals("800005")) {
            Intent i = new Intent(confirmActivity.activityContext,
                    ActivityTransTimeOut.class);
            Bundle bl = new Bundle();
            bl.putInt("timeout_msg", 5);
            i.putExtras(bl);
            confirmActivity.startActivityForResult(i, 3);
        } else if (response.msgProCd.equals("401")) {
            AppUtils.showErrorDialog(confirmActivity.activityContext,
                    response.msgProCd, "提示", response.msgDesc);
        } else {
            // Every other code opens the fail screen with msgDesc as its message.
            Intent i = new Intent(confirmActivity.activityContext,
                    ActivityInnerTransferFail.class);
            Bundle bl = new Bundle();
            bl.putString("failmsg", response.msgDesc);
            bl.putInt("fail_msg", 5);
            i.putExtras(bl);
            confirmActivity.startActivityForResult(i, 2);
        }
    }

}
