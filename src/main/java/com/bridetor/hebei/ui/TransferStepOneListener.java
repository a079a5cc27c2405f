package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class TransferStepOneListener implements View.OnClickListener
{
    final ActivityOuterTransfer host;

    TransferStepOneListener(ActivityOuterTransfer activityOTransfer)
    {
        host = activityOTransfer;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
            host.queryPayees();
    }
}
