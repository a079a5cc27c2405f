/*
 * Dialog button handler that only cancels its dialog; the stored login activity is kept but not
 * used here.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;

final class LoginDialogCancelListener implements
        DialogInterface.OnClickListener {
    
    final ActivityLogin loginActivity;
    LoginDialogCancelListener(ActivityLogin loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
