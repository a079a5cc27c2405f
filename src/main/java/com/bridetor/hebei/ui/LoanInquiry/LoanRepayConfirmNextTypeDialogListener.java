package com.bridetor.hebei.ui.LoanInquiry;

import android.content.DialogInterface;

import com.bridetor.hebei.util.AppUtils;

final class LoanRepayConfirmNextTypeDialogListener implements DialogInterface.OnClickListener {
    final LoanRepayConfirmNextTypeClickListener owner;

    LoanRepayConfirmNextTypeDialogListener(LoanRepayConfirmNextTypeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // position indexes AppUtils.paymentTypes, so repayTypeIndex and the shown text refer to the
        // same entry.
        owner.activity.repayTypeIndex = position;
        owner.activity.repayTypeView.setText(AppUtils.paymentTypes[position]);
        dialog.dismiss();
    }

}
