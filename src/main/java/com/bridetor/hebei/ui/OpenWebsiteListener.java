/*
 * On a tap that AppUtils.isDoubleClick does not flag as a repeat, opens a fixed web address
 * through ActivitySeviceFor.openWebsite, passing the host activity.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class OpenWebsiteListener implements View.OnClickListener
{
    final ActivitySeviceFor host;

    OpenWebsiteListener(ActivitySeviceFor serviceActivity)
    {
        host = serviceActivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
            ActivitySeviceFor.openWebsite("http://www.bank.example", host);
    }
}
