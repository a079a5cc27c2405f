/*
 * Resolves a tapped bank type through BankRepository. A type with exactly one bank name returns
 * that name and its first number to the caller with result code 19 and closes the screen; if no
 * number is found, a dialog is shown instead. A type with several names opens ActivityBankName
 * with request code 10, passing the names and ActivityBankType.openBrch.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.bank.BankRepository;
import com.bridetor.hebei.util.AppUtils;

final class BankTypeItemClickListener implements AdapterView.OnItemClickListener {
    BankTypeItemClickListener(ActivityBankType activityBankType) {
        this.activity = activityBankType;
    }

    final ActivityBankType activity;

    /*
      * @see
      * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
      * .AdapterView, android.view.View, int, long)
      */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        BankRepository repository = BankRepository
                .getInstance(this.activity.context);
        // names is used without a null check, so getBankNamesByType must return an array. An empty
        // array matches neither branch, and the tap does nothing.
        String[] names = repository
                .getBankNamesByType(this.activity.bankClasses[position]);
        if (names.length == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("outer_gather_org", names[0]);
            String[] ids = repository.getBankNumsByName(names[0]);
            if (ids != null) {
                bundle.putString("outer_gather_orgid", ids[0]);
                intent.putExtras(bundle);
                this.activity.setResult(19, intent);
                this.activity.finish();
            } else {
                AppUtils.showDialogWithBack(this.activity.context, "提示",
                        "无对应行号");
            }
        } else if (names.length > 1) {
            Intent intent = new Intent(this.activity.context,
                    ActivityBankName.class);
            Bundle bundle = new Bundle();
            bundle.putStringArray("bank_list", names);
            // openBrch is a static field of ActivityBankType and is forwarded as an int.
            bundle.putInt("openBrch", ActivityBankType.openBrch);
            intent.putExtras(bundle);
            this.activity.startActivityForResult(intent, 10);
        }
    }
}
