/*
 * Click handler for the repayment type field. It shows a list dialog of AppUtils.paymentTypes, and
 * a LoanRepayConfirmNextTypeDialogListener records the picked index and text on the activity. Each
 * click builds a new dialog and a new listener.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.app.AlertDialog;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

// 点击“请选择还款类型”
final class LoanRepayConfirmNextTypeClickListener implements View.OnClickListener {
    final LoanRevolvingRepayConfirmNext activity;

    LoanRepayConfirmNextTypeClickListener(LoanRevolvingRepayConfirmNext activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new AlertDialog.Builder(activity.context).setTitle("请选择还款类型").setIcon(android.R.drawable.ic_dialog_info)
                .setItems(AppUtils.paymentTypes, new LoanRepayConfirmNextTypeDialogListener(this)).show();
    }

}
