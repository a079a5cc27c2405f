/*
 * Sends the chosen recharge amount from ActivityMobileRechargeSelect. After the double-click
 * guard, it requires a non-empty seqNb, then shows progress. It dispatches a CallChargeRequest
 * carrying the mobile number, seqNb and an smsId to select.selectListener.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.CallChargeRequest;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

final class RechargeSelectSubmitClickListener implements android.view.View.OnClickListener {

    final ActivityMobileRechargeSelect select;

    RechargeSelectSubmitClickListener(ActivityMobileRechargeSelect mobilerechargeselect) {
        select = mobilerechargeselect;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isDoubleClick()) {
            return;
        }

        if (AppUtils.isEmpty(select.seqNb)) {
            AppUtils.showDialogWithBack(select.context, "提示", "请选择充值面额");
            return;
        }

        AppUtils.showProgress(select.context);

        CallChargeRequest request = new CallChargeRequest();
        request.mobileNumber = select.mobileText.getText().toString();
        request.seqNb = select.seqNb;
        // For provider "6400", smsId is a counter kept in preferences. With none stored it is "1";
        // otherwise it is the stored value plus one, wrapping past 99 back to 1, so 41 gives 42
        // and 99 gives 1. The new value is saved before the request is sent. Other providers send
        // an empty smsId.
        if ("6400".equals(select.getIntent().getStringExtra("provider"))) {
            PrefsUtil.getInstance();
            String storedSmsId = PrefsUtil.loadSmsId(select.context);
            if (!AppUtils.isEmpty(storedSmsId)) {

                int storedId = Integer.parseInt(storedSmsId);
                int nextId = storedId + 1;
                if (nextId > 99)
                    nextId = 1;
                request.smsId = new StringBuilder(String.valueOf(nextId)).toString();
            } else {
                request.smsId = "1";
            }
            PrefsUtil.getInstance();
            PrefsUtil.saveSmsId(select.context, request.smsId);
        } else {
            request.smsId = "";
        }

        TaskDispatcher.getInstance().execute(request, select.selectListener);
    }
}
