/*
 * Handles the loan-record query reply. On success with at least one record, it copies each
 * record's "loanAcct" and "loanTypNm" into two parallel arrays and opens LoanInquiryAccountList
 * for a result. An empty or missing record set shows a fixed no-loan-account dialog, and any other
 * reply code shows the server's description. Both arrays share indices, so acct[i] and type[i]
 * describe the same record.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class LoanAccountMenuQueryCallback implements ResponseListener {
    final ActivityLoanAccountInqueryMenu activity;

    LoanAccountMenuQueryCallback(ActivityLoanAccountInqueryMenu activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response) {
        AppUtils.cancelProgress();

        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            // 通讯成功
            // 传递数据到贷款户列表查询
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Hashtable[] records = response.records;
            // A null array and a zero-length array both count as no loans, so the list page only
            // opens with a length of at least one.
            if (records != null && records.length > 0) {
                String[] loanAcct = new String[records.length];
                String[] loanTypNm = new String[records.length];
                // A record that lacks one of the keys leaves null in that slot, because
                // Hashtable.get returns null for a missing key.
                for (int i = 0; i < records.length; i++) {
                    loanAcct[i] = (String) records[i].get("loanAcct");// 贷款账号
                    loanTypNm[i] = (String) records[i].get("loanTypNm");// 贷款品种
                }
                // The receiver gets the activity's current menuIndex as "flag", alongside the
                // array length and both arrays.
                bundle.putInt("flag", activity.menuIndex);// 定义标记
                bundle.putInt("length", records.length);// 数组长度
                bundle.putStringArray("acct", loanAcct);
                bundle.putStringArray("type", loanTypNm);

                bundle.putString("menuTitle", activity.menuTitle);
                intent.putExtras(bundle);
                intent.setClass(activity.context, LoanInquiryAccountList.class);
                activity.startActivityForResult(intent, 10);
            } else {
                // 表项记录为空
                AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", "无贷款帐号");
            }

        } else {
            AppUtils.showErrorDialog(activity.context, response.msgProCd, "提示", response.msgDesc);
        }
    }

}
