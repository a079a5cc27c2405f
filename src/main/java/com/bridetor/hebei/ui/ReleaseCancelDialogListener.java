/*
 * Dialog button handler that only cancels the dialog it belongs to; the ActivityRelease reference
 * it stores is not touched.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;

final class ReleaseCancelDialogListener implements android.content.DialogInterface.OnClickListener
{
    final ActivityRelease host;

    ReleaseCancelDialogListener(ActivityRelease activityrelease)
    {
        host = activityrelease;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        dialog.cancel();
    }
}
