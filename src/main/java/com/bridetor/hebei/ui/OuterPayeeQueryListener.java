/*
 * Click handler that forwards a single tap to the transfer activity's queryPayees; taps that
 * AppUtils.isDoubleClick flags are dropped.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class OuterPayeeQueryListener implements View.OnClickListener
{
    final ActivityOuterTransfer host;

    OuterPayeeQueryListener(ActivityOuterTransfer transferActivity)
    {
        host = transferActivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
            host.queryPayees();
    }
}
