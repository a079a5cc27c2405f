/*
 * Closes the outer transfer result screen on tap and hands result code 11 back to the activity
 * that started it, ignoring repeated taps.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class OuterTransferOkCloseListener implements View.OnClickListener
{
    final ActivityOuterTransferOK host;

    OuterTransferOkCloseListener(ActivityOuterTransferOK activityoutertransferok)
    {
        host = activityoutertransferok;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
        {
            // setResult must come before finish for the caller to receive the code.
            host.setResult(11);
            host.finish();
        }
    }
}
