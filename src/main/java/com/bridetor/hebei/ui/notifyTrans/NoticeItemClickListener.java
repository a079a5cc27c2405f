/*
 * Opens ActivityNotifyCancel for a tapped row of the query list. It reads that row's map from the
 * activity's resultItems, builds six display strings, and bundles them with the raw notice fields
 * and the activity's account numbers.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.util.AppUtils;

final class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    final ActivitynotifyTransNotifyQuery query;

    NoticeItemClickListener(ActivitynotifyTransNotifyQuery q) {
        query = q;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with noticeStat "2" are stopped with a message and never reach the cancel screen.
        if (query.resultItems.get(position).get("noticeStat").equals("2")) {
            AppUtils.showMessageDialog(query.context, "此通知已撤销");
        } else {
            // Index order is fixed: 0 number, 1 amount with the yuan suffix, 2 notice date, 3 draw
            // date, 4 status label, 5 channel label.
            String[] right = new String[6];
            right[0] = query.resultItems.get(position).get("noticeNb");
            right[1] = query.resultItems.get(position).get("noticeAmt") + "元";
            right[2] = AppUtils.formatYyyyMmDd(query.resultItems.get(position).get("noticeDt"));
            right[3] = AppUtils.formatYyyyMmDd(query.resultItems.get(position).get("drawDt"));
            // Types 1, 2 and 3 map to counter, online banking and phone banking; an empty or any
            // other value gives an empty label.
            String tempNoticeType = query.resultItems.get(position).get("noticeTyp");
            if (!AppUtils.isEmpty(tempNoticeType)) {
                if (tempNoticeType.equals("1")) {
                    right[5] = "柜面";
                } else if (tempNoticeType.equals("2")) {
                    right[5] = "网银";
                } else if (tempNoticeType.equals("3")) {
                    right[5] = "电话银行";
                } else {
                    right[5] = "";
                }
            } else {
                right[5] = "";
            }

            // Only status "1" shows as a notice; any other status reaching this point, which
            // cannot be "2", is still labelled cancelled.
            if (query.resultItems.get(position).get("noticeStat").equals("1")) {
                right[4] = "通知";
            } else {
                right[4] = "已撤销";
            }
            Bundle bundle = new Bundle();
            bundle.putString("noticeNb", query.resultItems.get(position).get("noticeNb"));// 通知号码
            bundle.putString("noticeAmt", query.resultItems.get(position).get("noticeAmt"));// 支取金额
            bundle.putString("drawDt", query.resultItems.get(position).get("drawDt"));// 通知起效日期
            bundle.putString("noticeAcct", query.noticeAccount);// 支取账号
            bundle.putString("subAcct", query.subAccount);
            bundle.putStringArray("right", right);
            query.startPage(query.context, ActivityNotifyCancel.class, bundle);
        }
    }

}
