/*
 * Keeps the host's transferType in step with autoCheckBox, setting it to "1" when checked and "0"
 * otherwise; SmsCodeResponseHandler later sends this value as isSavePyeAcct.
 */
package com.bridetor.hebei.ui;

import android.widget.CompoundButton;

final class SavePayeeCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final ActivityOuterTransfer host;

    SavePayeeCheckListener(ActivityOuterTransfer transferActivity)
    {
        host = transferActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // The value is read from autoCheckBox itself, not from the buttonView or isChecked
        // arguments.
        if(host.autoCheckBox.isChecked())
            host.transferType = "1";
        else
            host.transferType = "0";
    }
}
