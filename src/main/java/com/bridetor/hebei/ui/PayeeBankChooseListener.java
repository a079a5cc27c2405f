/*
 * Click handler that opens a bank picker for a result with request code 10, choosing the screen
 * from the session's bankQueryMode and ignoring double clicks.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class PayeeBankChooseListener implements View.OnClickListener
{
    final ActivityOuterTransfer host;

    PayeeBankChooseListener(ActivityOuterTransfer transferActivity)
    {
        host = transferActivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
        {
            Intent intent;
            // Mode 0 opens ActivityTestDemo; any other value, e.g. 1, opens ActivityBankType.
            if(host.app.session.bankQueryMode == 0)
                intent = new Intent(host.context, ActivityTestDemo.class);
            else
                intent = new Intent(host.context, ActivityBankType.class);
            host.startActivityForResult(intent, 10);
        }
    }
}
