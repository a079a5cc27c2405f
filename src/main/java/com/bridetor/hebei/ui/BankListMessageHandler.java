/*
 * Runs ActivityBankData2's page updates that BankListHandler posts. Message what 1 adds 10 to the
 * adapter's bankCount, and what 2 adds the activity's eachLength and hides the more button. Both
 * cases refresh the adapter and resize the list view through AppUtils.adjustListViewHeight.
 */
package com.bridetor.hebei.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class BankListMessageHandler extends Handler {
    BankListMessageHandler(ActivityBankData2 activityBankDATA2) {
        activity = activityBankDATA2;
    }

    final ActivityBankData2 activity;

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.activity.bankAdapter.bankCount += 10;
                this.activity.bankAdapter.notifyDataSetChanged();
                AppUtils.adjustListViewHeight(this.activity.listView);
                break;
            case 2:
                this.activity.bankAdapter.bankCount += this.activity.eachLength;
                this.activity.bankAdapter.notifyDataSetChanged();
                AppUtils.adjustListViewHeight(this.activity.listView);
                this.activity.moreButton.setVisibility(View.GONE);
                break;
        }
        // 去除正在加载
        AppUtils.dialogShown = false;
        super.handleMessage(msg);
    }
}
