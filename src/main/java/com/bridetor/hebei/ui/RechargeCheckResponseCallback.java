/*
 * Handles the call-charge list reply for the number entered on ActivityMobileRechargeCheck,
 * reaching that activity through the RechargeCheckPhoneClickListener that created it. It dismisses
 * progress first. When msgProCd equals RequestManager.zeroPassword, it packs the mobile number,
 * provider and every CaseItem into a Bundle and starts ActivityMobileRechargeSelect with request
 * code 2. Other codes show an error dialog.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.CaseItem;
import com.bridetor.hebei.model.listener.CallChargeListListener;
import com.bridetor.hebei.model.response.ResponseCallChargeList;
import com.bridetor.hebei.util.AppUtils;

final class RechargeCheckResponseCallback implements CallChargeListListener {

    final RechargeCheckPhoneClickListener holder;
    
    RechargeCheckResponseCallback(RechargeCheckPhoneClickListener listener) {
        holder = listener;
    }

    @Override
    public final void onResponse(ResponseCallChargeList response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The mobile number is re-read from the edit field when the reply arrives, not taken
            // from the request that was sent.
            bundle.putString("mobile", holder.check.mobileEdit.getText().toString());
            bundle.putString("provider", response.provider);
            System.out.println("check = " + response.provider);

            CaseItem cases[] = response.getCaseItems();
            if (cases != null) {
                // Case fields use indexed keys: with two cases the Bundle holds caseId0, showAmt0,
                // payAmt0, caseId1, showAmt1, payAmt1 and length 2. A null array leaves out every
                // case key and length.
                for (int i = 0; i < cases.length; i++) {
                    bundle.putString((new StringBuilder("caseId")).append(i).toString(), cases[i].getCaseId());
                    bundle.putString((new StringBuilder("showAmt")).append(i).toString(), cases[i].getShowAmt());
                    bundle.putString((new StringBuilder("payAmt")).append(i).toString(), cases[i].getPayAmt());
                }

                bundle.putInt("length", cases.length);
            }
            intent.putExtras(bundle);
            intent.setClass(holder.check.context, ActivityMobileRechargeSelect.class);
            holder.check.startActivityForResult(intent, 2);
        } else {
            AppUtils.showErrorDialog(holder.check.context, response.msgProCd, "提示", response.msgDesc);
        }
    }
}
