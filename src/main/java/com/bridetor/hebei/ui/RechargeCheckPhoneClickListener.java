/*
 * Checks the phone number typed on ActivityMobileRechargeCheck and starts a call-charge list query
 * for it. After the double-click guard, it rejects an empty field or the "输入手机号码" placeholder,
 * then any length other than 11, each with a dialog. Otherwise it shows progress and dispatches a
 * CallChargeListRequest to a new RechargeCheckResponseCallback.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.CallChargeListRequest;
import com.bridetor.hebei.util.AppUtils;

final class RechargeCheckPhoneClickListener implements android.view.View.OnClickListener {

    final ActivityMobileRechargeCheck check;

    RechargeCheckPhoneClickListener(ActivityMobileRechargeCheck mobilerechargecheck) {
        check = mobilerechargecheck;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isDoubleClick()) {
            return;
        }

        String mobile = check.mobileEdit.getText().toString();

        if ("输入手机号码".equals(mobile) || "".equals(mobile)) {
            AppUtils.showDialogWithBack(check.context, "提示", "手机号不能为空");
            return;
        }
        // Only the character count is checked, so an 11-character entry containing letters still
        // passes.
        if (mobile.length() != 11) {
            AppUtils.showDialogWithBack(check.context, "提示", "手机号长度为11位");
            return;
        }
        AppUtils.showProgress(check.context);

        CallChargeListRequest request = new CallChargeListRequest();
        request.mobileNumber = check.mobileEdit.getText().toString();

        // The callback keeps this listener so it can reach check for the number and for starting
        // the next screen.
        RechargeCheckResponseCallback responseHandler = new RechargeCheckResponseCallback(this); 
        
        TaskDispatcher.getInstance().execute(request, responseHandler);
    }
}
