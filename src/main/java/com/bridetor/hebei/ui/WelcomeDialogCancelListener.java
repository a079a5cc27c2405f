/*
 * Cancels the welcome screen's dialog when its button is pressed, and does nothing else.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;

final class WelcomeDialogCancelListener implements android.content.DialogInterface.OnClickListener
{
    final ActivityWelcome host;

    WelcomeDialogCancelListener(ActivityWelcome activitywelcome)
    {
        host = activitywelcome;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
