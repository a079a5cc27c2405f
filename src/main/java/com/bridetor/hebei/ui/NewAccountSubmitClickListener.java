/*
 * Submit-button handler that calls ActivityNewAccount.submitAccount, skipping the call whenever
 * AppUtils.isDoubleClick returns true.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class NewAccountSubmitClickListener implements android.view.View.OnClickListener {

    final ActivityNewAccount account;

    NewAccountSubmitClickListener(ActivityNewAccount newAccountActivity) {
        account = newAccountActivity;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.isDoubleClick()) {
            return;
        }
        account.submitAccount();
    }
}
