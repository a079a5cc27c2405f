/*
 * Closes the timeout screen on tap and returns result code 11 to its caller, the same code
 * OuterTransferOkCloseListener uses; repeated taps are ignored.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class TimeOutCloseListener implements View.OnClickListener
{
    final ActivityTransTimeOut host;

    TimeOutCloseListener(ActivityTransTimeOut activitytranstimeout)
    {
        host = activitytranstimeout;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
        {
            host.setResult(11);
            host.finish();
        }
    }
}
