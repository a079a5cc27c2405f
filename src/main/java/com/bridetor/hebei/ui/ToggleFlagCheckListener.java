/*
 * Mirrors checkInTimeBox into the host's isRapid field as the text "true" or "false" rather than
 * as a boolean.
 */
package com.bridetor.hebei.ui;

import android.widget.CompoundButton;

final class ToggleFlagCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final ActivityOuterTransfer host;

    ToggleFlagCheckListener(ActivityOuterTransfer transferActivity)
    {
        host = transferActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // The state is read from checkInTimeBox, and the callback's own arguments are not used.
        if(host.checkInTimeBox.isChecked())
            host.isRapid = "true";
        else
            host.isRapid = "false";
    }
}
