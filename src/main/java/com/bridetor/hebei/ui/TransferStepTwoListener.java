package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class TransferStepTwoListener implements View.OnClickListener
{
    final ActivityOuterTransfer host;

    TransferStepTwoListener(ActivityOuterTransfer activityOTransfer)
    {
        host = activityOTransfer;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
            host.queryAccountInfo();
    }
}
