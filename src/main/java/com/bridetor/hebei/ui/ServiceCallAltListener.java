/*
 * On a tap that is not a double click, asks AppUtils.callPhone to dial a fixed number string,
 * using the host activity.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ServiceCallAltListener implements View.OnClickListener
{
    final ActivitySeviceFor host;

    ServiceCallAltListener(ActivitySeviceFor serviceActivity)
    {
        host = serviceActivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
        {
            AppUtils.callPhone("5550100", host);
        }
    }
}
