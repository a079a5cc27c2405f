package com.bridetor.hebei.ui;

import android.content.DialogInterface;

final class CancelDialogListener2 implements android.content.DialogInterface.OnClickListener
{
    final ActivityRelease host;

    CancelDialogListener2(ActivityRelease activityrelease)
    {
        host = activityrelease;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        dialog.cancel();
    }
}
