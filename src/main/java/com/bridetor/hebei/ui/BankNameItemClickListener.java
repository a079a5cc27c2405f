/*
 * Turns a tapped bank name in ActivityBankName into a result. The name and the first id from
 * findBankIds go back to the caller with result code 19, and the screen closes. If findBankIds
 * returns null, a dialog asks the user to check the input and the screen stays open.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.util.AppUtils;

final class BankNameItemClickListener implements AdapterView.OnItemClickListener {
    BankNameItemClickListener(ActivityBankName activityBankName) {
        this.activity = activityBankName;
    }

    final ActivityBankName activity;

    /*
      * @see
      * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
      * .AdapterView, android.view.View, int, long)
      */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        // Only ids[0] is used, and any further ids are ignored.
        String[] ids = activity.findBankIds(ActivityBankName.bankNames[position]);
        if (ids == null) {// 根据支行名称没有查询出银行信息
            AppUtils.showDialogWithBack(this.activity.context, "提示",
                    "无对应银行，请检查输入");
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("outer_gather_org",
                    ActivityBankName.bankNames[position]);
            bundle.putString("outer_gather_orgid", ids[0]);
            AppUtils.logDebug("PSs[position] = " + ActivityBankName.bankNames[position]);
            AppUtils.logDebug("ids[0] = " + ids[0]);
            intent.putExtras(bundle);
            // BankTypeItemClickListener sets the same result code 19 when a type has a single
            // bank.
            this.activity.setResult(19, intent);
            this.activity.finish();
        }
    }
}
