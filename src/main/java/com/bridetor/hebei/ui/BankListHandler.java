/*
 * Appends a page of banks from a bank list reply to ActivityBankData2's ptyList, then tells the
 * activity's handler how to update the list. A page of exactly 10 sends message 1, and a shorter
 * non-empty page sends message 2. An empty or null page sends nothing. Once ptyList's size equals
 * the reply's total, the more button is hidden. A reply whose code differs from
 * RequestManager.zeroPassword is dropped after the progress indicator is cancelled.
 */
package com.bridetor.hebei.ui;

import android.os.Message;
import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.BankItem;
import com.bridetor.hebei.model.listener.BankListCallback;
import com.bridetor.hebei.model.response.BankListResponse;
import com.bridetor.hebei.util.AppUtils;

final class BankListHandler implements BankListCallback {
    BankListHandler(ActivityBankData2 activityBankData) {
        this.activity = activityBankData;
    }

    final ActivityBankData2 activity;

    /*
      * @see com.bridetor.hebei.entity.listener.BankListCallback#onBanksLoaded(com.bridetor.hebei.entity.response.
      * BankListResponse)
      */
    @Override
    public final void onResponse(BankListResponse response) {
        // cancel progress
        AppUtils.cancelProgress();
        String resultCode = response.msgProCd;
        if (resultCode.equals(RequestManager.zeroPassword)) {
            String totalQnt = response.totalPages;
            BankItem[] bankItems = response.banks;
            if (bankItems != null && bankItems.length > 0) {
                for (int i = 0; i < bankItems.length; i++) {
                    // Only bankId and bankName are copied into a new BankItem before it is
                    // appended.
                    BankItem item = new BankItem();
                    item.bankId = bankItems[i].bankId;
                    item.bankName = bankItems[i].bankName;
                    this.activity.ptyList.add(item);
                }
            }
            AppUtils.logDebug("banks.size()--"
                    + this.activity.ptyList.size());
            AppUtils.logDebug("total--" + totalQnt);
            // Message 1 grows the adapter's bankCount by 10 and keeps the more button. Message 2
            // grows it by eachLength and hides the button, as BankListMessageHandler shows.
            if (bankItems != null && bankItems.length == 10) {
                Message msg = this.activity.handler.obtainMessage(1);
                this.activity.handler.sendMessage(msg);
            } else if (bankItems != null && bankItems.length < 10
                    && bankItems.length > 0) {
                Message msg = this.activity.handler.obtainMessage(2);
                this.activity.handler.sendMessage(msg);
            }
            // totalQnt must be a decimal integer string; a null or non-numeric totalPages throws
            // NumberFormatException. For example, 20 collected banks against a total of "20" hides
            // the button.
            if (this.activity.ptyList.size() == Integer.parseInt(totalQnt)) {
                this.activity.moreButton.setVisibility(View.GONE);
            }
        }
    }
}
