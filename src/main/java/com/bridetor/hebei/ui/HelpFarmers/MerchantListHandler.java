/*
 * Grows the visible row count of farmersMerchantList_query's adapter after MerchantPageCallback
 * appends a page. Message 1 is sent for a full page of four and adds 4. Message 2 is sent for a
 * shorter page; it adds totalCount, which that callback sets to the page length, and hides the
 * more button. Both refresh the list and re-fit its height.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class MerchantListHandler extends Handler {

    final farmersMerchantList_query activity;

    MerchantListHandler(farmersMerchantList_query activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1:
                this.activity.adapter.itemCount += 4;
                this.activity.adapter.notifyDataSetChanged();
                AppUtils.adjustListViewHeight(this.activity.listView);
                break;
            case 2:
                this.activity.adapter.itemCount += this.activity.totalCount;
                this.activity.adapter.notifyDataSetChanged();
                AppUtils.adjustListViewHeight(this.activity.listView);
                this.activity.moreButton.setVisibility(View.GONE);
                break;
        }
        super.handleMessage(msg);
    }

}
