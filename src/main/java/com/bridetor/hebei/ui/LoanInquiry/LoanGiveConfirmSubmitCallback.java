/*
 * Handles the reply to a loan disbursement submission. On success it reads the result fields from
 * extraFields, builds a nine-slot display array and opens LoanRevolvingGiveConfirmOk with that
 * array and the menu title. On failure it shows the server's error dialog.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class LoanGiveConfirmSubmitCallback implements ResponseListener {
    final LoanRevolvingGiveConfirm activity;

    LoanGiveConfirmSubmitCallback(LoanRevolvingGiveConfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response) {
        AppUtils.cancelProgress();

        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            // Each value is looked up by key in extraFields and cast to String; a missing key
            // gives null.
            String loanAmt = (String) response.extraFields.get("loanAmt");
            String loanProvDt = (String) response.extraFields.get("loanProvDt");
            String dueDt = (String) response.extraFields.get("dueDt");
            String intrstRate = (String) response.extraFields.get("intrstRate");
            String intrstRateOverdue = (String) response.extraFields.get("intrstRateOverdue");
            String tranTm = (String) response.extraFields.get("tranTm");
            // Slot order: loan account, contract number, amount with "元" appended, disbursement
            // date and due date passed through AppUtils.formatYyyyMmDd, rate, overdue rate,
            // transaction time, and a trailing null. For example, an amount of "5000" shows as
            // "5000元".
            String[] finalInfo = new String[]{(String) response.extraFields.get("loanAcct"),
                    (String) response.extraFields.get("loanCtrctNb"), loanAmt + "元", AppUtils.formatYyyyMmDd(loanProvDt),
                    AppUtils.formatYyyyMmDd(dueDt), intrstRate, intrstRateOverdue, tranTm, null};
            Bundle extras = new Bundle();
            extras.putStringArray("right", finalInfo);
            extras.putString("menuTitle", activity.menuTitle);
            // 页面转向
            activity.startPage(activity.context, LoanRevolvingGiveConfirmOk.class, extras);
        } else {
            AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
        }
    }

}
