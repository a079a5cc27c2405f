/*
 * Checks the start and end dates chosen on the first query screen and, if both are set and in
 * order, opens ActivitynotifyTransNotifyQuery with the account, sub-account and both dates.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class QueryButtonListener implements View.OnClickListener {

    final ActivitynotifyTransNotifyQueryFirst first;

    QueryButtonListener(ActivitynotifyTransNotifyQueryFirst f) {
        first = f;
    }

    @Override
    public void onClick(View view) {
        String beginDate = first.startDateView.getText().toString();
        String toDate = first.endDateView.getText().toString();
        if (AppUtils.isEmpty(beginDate)) {
            AppUtils.showMessageDialog(first.context, "请选择起始日期");
        } else if (AppUtils.isEmpty(toDate)) {
            AppUtils.showMessageDialog(first.context, "请选结束日期");
        } else {
            // Removing the dashes turns a yyyy-MM-dd value into an eight-digit yyyyMMdd number,
            // which orders the same way as the dates when the fields are zero padded.
            String fromDate = beginDate.replace("-", "");
            String endDate = toDate.replace("-", "");
            // Equal dates pass this check, so a one-day range is allowed.
            if (Integer.parseInt(fromDate) > Integer.parseInt(endDate)) {
                AppUtils.showMessageDialog(first.context, "起始日期不能大于结束日期");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("noticeAcct", first.rightValues[0]);// 支取账号
                bundle.putString("bgnDt", fromDate);// 开始日期
                bundle.putString("endDt", endDate);// 结束日期
                bundle.putString("subAcct", first.subAccount);// 子账户
                first.startPage(first.context, ActivitynotifyTransNotifyQuery.class, bundle);
            }
        }
    }
}
