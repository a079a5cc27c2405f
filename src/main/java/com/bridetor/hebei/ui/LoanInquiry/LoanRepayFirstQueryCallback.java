/*
 * Handles each page of the repayment-list query. On success with records, it appends them to
 * activity.items, refreshes the list, hides the more button once items reaches the server's total,
 * and shows the scroll area. An empty page or a non-success reply closes the activity after a
 * confirm dialog. Reply code "401" is the exception: it only shows an error dialog.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class LoanRepayFirstQueryCallback implements ResponseListener {
    final LoanRevolvingCreditRepayFirst activity;

    LoanRepayFirstQueryCallback(LoanRevolvingCreditRepayFirst activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response) {
        AppUtils.cancelProgress();

        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            // 请求成功
            if (response.records == null || response.records.length == 0) {
                // 记录行数为空，显示提示信息
                // 关闭并退出
                AppUtils.showConfirmDialog(activity.context, response.msgDesc,
                        new LoanRepayFirstSuccessDismissCallback(this));
            } else {
                // 将查询到的交易数据行写入列表项对象中
                for (int i = 0; i < response.records.length; i++) {
                    // Records are appended rather than replacing earlier pages, so items
                    // accumulates across presses of the more button.
                    activity.items.add(response.records[i]);
                }
                // 将页面请求到的记录更新到界面中
                activity.refreshRepayList();

                // 判断是否显示后续记录按钮
                // 交易返回的总条数等于表项记录大小，说明已无后续记录
                int turnPageTotalQnt = Integer.parseInt((String) response.extraFields.get("turnPageTotalQnt"));
                // Compares the server's total with the accumulated count. For example, if the
                // total is 23 and pages bring 10, 10 and 3 records, the button hides after the
                // third page.
                if (turnPageTotalQnt == activity.items.size()) {
                    // 隐藏后续按钮
                    activity.moreButton.setVisibility(View.GONE);
                }

                // 显示滚动区
                activity.scrollView.setVisibility(View.VISIBLE);
            }

        } else if (response.msgProCd.equals("401")) {
            AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
        } else {
            AppUtils.showConfirmDialog(activity.context, response.msgDesc, new LoanRepayFirstErrorDismissCallback(this));
        }

    }

}
