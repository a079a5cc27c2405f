/*
 * Handles the reply to the notice query: it closes the progress indicator, then on success appends
 * each returned record to the activity's resultItems and lists them, and otherwise shows a dialog
 * chosen by the reply code.
 */
package com.bridetor.hebei.ui.notifyTrans;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class NotifyQueryResponseCallback implements ResponseListener {
    final ActivitynotifyTransNotifyQuery query;

    NotifyQueryResponseCallback(ActivitynotifyTransNotifyQuery q) {
        query = q;
    }

    @Override
    public void onResponse(Response rsp) {
        AppUtils.cancelProgress();
        if (rsp.msgProCd.equals(RequestManager.zeroPassword)) {
            // A success with a null or empty record array shows the message and closes the screen
            // on confirm, as there is nothing to list.
            if (rsp.records != null && rsp.records.length > 0) {
                for (int i = 0; i < rsp.records.length; i++) {
                    query.resultItems.add(rsp.records[i]);
                }
                // Records are appended before the adapter is created, so its first count already
                // includes them.
                query.acctListView.setAdapter(new NoticeListAdapter(query, query.context));// 动态的设置Adapter
                AppUtils.adjustListViewHeight(query.acctListView);
            } else {
                AppUtils.showConfirmDialog(query.context, rsp.msgDesc, new QueryFinishAction(this));
            }
        } else if (rsp.msgProCd.equals("401")) {
            AppUtils.showErrorDialog(query.context, rsp.msgProCd, "提示", rsp.msgDesc);
        } else {
            AppUtils.showConfirmDialog(query.context, rsp.msgDesc, new QueryDismissAction(this));
        }
    }

}
