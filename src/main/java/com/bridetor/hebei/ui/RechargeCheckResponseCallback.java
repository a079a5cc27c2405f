package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.CaseItem;
import com.bridetor.hebei.model.listener.CallChargeListListener;
import com.bridetor.hebei.model.response.ResponseCallChargeList;
import com.bridetor.hebei.util.AppUtils;

/**
 * Turns the list of recharge cases into indexed bundle extras and opens the amount selection
 * screen.
 */
final class RechargeCheckResponseCallback implements CallChargeListListener {

    final RechargeCheckPhoneClickListener holder;
    
    RechargeCheckResponseCallback(RechargeCheckPhoneClickListener listener) {
        holder = listener;
    }

    @Override
    public final void onResponse(ResponseCallChargeList calllist) {
        AppUtils.cancelProgress();
        if (calllist.msgProCd.equals(RequestManager.zeroPassword)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("mobile", holder.check.mobileEdit.getText().toString());
            bundle.putString("provider", calllist.provider);
            System.out.println("check = " + calllist.provider);

            // Cases are flattened under indexed keys. For example, two cases give caseId0,
            // showAmt0, payAmt0, caseId1, showAmt1, payAmt1 and a length of 2.
            CaseItem aitem[] = calllist.getCaseItems();
            if (aitem != null) {
                for (int j = 0; j < aitem.length; j++) {
                    bundle.putString((new StringBuilder("caseId")).append(j).toString(), aitem[j].getCaseId());
                    bundle.putString((new StringBuilder("showAmt")).append(j).toString(), aitem[j].getShowAmt());
                    bundle.putString((new StringBuilder("payAmt")).append(j).toString(), aitem[j].getPayAmt());
                }

                // length is put only when the array is non-null. For a null array the key is
                // absent and the reader gets its default.
                bundle.putInt("length", aitem.length);
            }
            intent.putExtras(bundle);
            intent.setClass(holder.check.context, ActivityMobileRechargeSelect.class);
            // Request code 2 marks this result in the activity's onActivityResult.
            holder.check.startActivityForResult(intent, 2);
        } else {
            AppUtils.showErrorDialog(holder.check.context, calllist.msgProCd, "提示", calllist.msgDesc);
        }
    }
}
