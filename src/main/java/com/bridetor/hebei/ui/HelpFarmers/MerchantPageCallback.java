/*
 * Handles each further page of 取款点 requested by MerchantSearchClickListener. The zeroPassword
 * branch appends every returned record to the activity's merchants list and messages its handler
 * to widen the adapter. It hides the more button once merchants holds turnPageTotalQnt records. No
 * records, or any other code, shows an error dialog.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.os.Message;
import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class MerchantPageCallback implements ResponseListener {

    final farmersMerchantList_query activity;

    MerchantPageCallback(farmersMerchantList_query activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Response response) {
        AppUtils.cancelProgress();
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            // Integer.parseInt throws if turnPageTotalQnt is absent or not numeric. Its value is
            // compared below with the accumulated merchants size.
            int size = Integer.parseInt((String) response.extraFields.get("turnPageTotalQnt"));
            // 数据集
            Hashtable[] rows = response.records;
            // 存在记录
            if (rows != null && rows.length > 0) {
                for (int i = 0; i < rows.length; i++) {
                    this.activity.merchants.add(rows[i]);
                }
                // Four matches the page size MerchantSearchClickListener asks for. Example: a
                // total of 10 arriving as pages of 4, 4 and 2 sends messages 1, 1, then 2 with
                // totalCount 2.
                if (rows.length == 4) {
                    Message msg = this.activity.handler.obtainMessage(1);
                    this.activity.handler.sendMessage(msg);
                } else {
                    this.activity.totalCount = rows.length;
                    Message msg = this.activity.handler.obtainMessage(2);
                    this.activity.handler.sendMessage(msg);
                }
                // This check covers a last page of exactly four. That page sends message 1, which
                // does not hide the button.
                if (this.activity.merchants.size() == size) {
                    activity.moreButton.setVisibility(View.GONE);
                }
            }
            // 没有记录
            else {
                AppUtils.showErrorDialog(this.activity.context,
                        response.msgProCd, "提示", "没有查询到取款点");
            }

        } else {
            // 展示错误的提示信息
            AppUtils.showErrorDialog(this.activity.context,
                    response.msgProCd, "提示", response.msgDesc);
        }
    }
}
