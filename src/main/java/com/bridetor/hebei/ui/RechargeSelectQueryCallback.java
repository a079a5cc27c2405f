/*
 * Handles the call-charge reply after a recharge amount is submitted on
 * ActivityMobileRechargeSelect, dismissing progress first. When msgProCd equals
 * RequestManager.zeroPassword, it shows a toast and starts ActivityMobileRechargeConfirm with
 * request code 1. The Bundle carries seqNb and payAmt from the reply, showAmt from the chosen list
 * entry, and the mobile number. Other codes show an error dialog.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.CallChargeListener;
import com.bridetor.hebei.model.response.ResponseCallCharge;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

final class RechargeSelectQueryCallback implements CallChargeListener {

    final ActivityMobileRechargeSelect select;

    RechargeSelectQueryCallback(ActivityMobileRechargeSelect mobilerechargeselect) {
        select = mobilerechargeselect;
    }

    @Override
    public final void onResponse(ResponseCallCharge response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(select.context, "短信验证码获取成功");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("seqNb", response.seqNb);
            bundle.putString("payAmt", response.transAmt);
            // showAmt comes from selectedShowAmt, which RechargeSelectItemClickListener sets to the
            // chosen showAmts entry.
            bundle.putString("showAmt", ActivityMobileRechargeSelect.selectedShowAmt);
            AppUtils.logDebug((new StringBuilder("showAmt = "))
                    .append(select.showAmtText.getText().toString()).toString());
            bundle.putString("mobile", select.mobileText.getText().toString());
            // The stored SMS id is added only when the launching intent's provider extra is
            // "6400". It is the value RechargeSelectSubmitClickListener saved before sending the
            // request.
            if ("6400".equals(select.getIntent().getStringExtra("provider"))) {
                PrefsUtil.getInstance();
                bundle.putString("smsid", PrefsUtil.loadSmsId(select.context));
            }

            intent.putExtras(bundle);
            intent.setClass(select.context, ActivityMobileRechargeConfirm.class);

            select.startActivityForResult(intent, 1);
        } else {
            AppUtils.showErrorDialog(select.context, response.msgProCd, "提示", response.msgDesc);
        }
    }
}
