/*
 * Exit button of a login dialog: finishes the login activity, cancels the dispatcher's running
 * task, then sets XmlCodec.desKey to null.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;

import com.bridetor.hebei.dispatch.XmlCodec;

final class LoginExitDialogListener implements
        DialogInterface.OnClickListener {
    
    final ActivityLogin loginActivity;
    
    LoginExitDialogListener(ActivityLogin loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        loginActivity.finish();
        loginActivity.taskDispatcher.cancelTask();
        XmlCodec.desKey = null;
    }
}
