/*
 * Handles the reply to the repayment request sent from LoanRevolvingRepayConfirmNext: it always
 * clears the progress indicator first, then shows either a confirm dialog or an error dialog,
 * depending on the reply code.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class LoanRepayConfirmNextRepayCallback implements ResponseListener {
    final LoanRevolvingRepayConfirmNext activity;

    LoanRepayConfirmNextRepayCallback(LoanRevolvingRepayConfirmNext activity) {
        this.activity = activity;
    }

    /**
     * On success the page closes only after the message dialog is dismissed. On failure it stays
     * open.
     */
    @Override
    public final void onResponse(Response response) {
        AppUtils.cancelProgress();

        // Only a msgProCd equal to RequestManager.zeroPassword takes the confirm path; any other
        // code, including an empty one, goes to the error dialog.
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {

            AppUtils.showConfirmDialog(activity.context, response.msgDesc, new LoanRepayConfirmNextSuccessDismissCallback(this));
        } else {
            AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
        }
    }

}
