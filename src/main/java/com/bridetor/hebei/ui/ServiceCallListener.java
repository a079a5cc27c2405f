/*
 * Unless AppUtils.isDoubleClick flags the tap as a repeat, passes a fixed number string and the
 * host activity to AppUtils.callPhone.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class ServiceCallListener implements View.OnClickListener
{
    final ActivitySeviceFor host;

    ServiceCallListener(ActivitySeviceFor serviceActivity)
    {
        host = serviceActivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
        {
            AppUtils.callPhone("55500", host);
        }
    }
}
