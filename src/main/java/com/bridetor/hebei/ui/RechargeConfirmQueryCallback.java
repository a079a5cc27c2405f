/*
 * When msgProCd equals RequestManager.zeroPassword, stores the reply's seqNb and transAmt on
 * ActivityMobileRechargeConfirm as seqNb and payAmt. Otherwise it shows an error dialog and leaves
 * the earlier values unchanged. No screen is opened either way.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.CallChargeListener;
import com.bridetor.hebei.model.response.ResponseCallCharge;
import com.bridetor.hebei.util.AppUtils;

final class RechargeConfirmQueryCallback implements CallChargeListener {

    final ActivityMobileRechargeConfirm confirm;

    RechargeConfirmQueryCallback(ActivityMobileRechargeConfirm mobilerechargeconfirm) {
        confirm = mobilerechargeconfirm;
    }

    @Override
    public final void onResponse(ResponseCallCharge response) {
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            confirm.seqNb = response.seqNb;
            confirm.payAmt = response.transAmt;
        } else {
            AppUtils.showErrorDialog(confirm.context, response.msgProCd, "提示", response.msgDesc);
        }
    }
}
