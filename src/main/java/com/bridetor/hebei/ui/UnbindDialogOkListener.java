/*
 * Pressing the dialog's button first clears the session through AppUtils.clearSession and then
 * cancels the dialog, so the session is gone before the dialog closes.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;

import com.bridetor.hebei.util.AppUtils;

final class UnbindDialogOkListener implements android.content.DialogInterface.OnClickListener
{
    final UnbindResponseHandler host;

    UnbindDialogOkListener(UnbindResponseHandler unbindresponsehandler)
    {
        host = unbindresponsehandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        AppUtils.clearSession();
        dialog.cancel();
    }
}
