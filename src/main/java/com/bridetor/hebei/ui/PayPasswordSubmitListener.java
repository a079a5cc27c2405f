package com.bridetor.hebei.ui;

import android.content.DialogInterface;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

final class PayPasswordSubmitListener implements android.content.DialogInterface.OnClickListener
{
    final ActivityRelease host;

    PayPasswordSubmitListener(ActivityRelease activityrelease)
    {
        host = activityrelease;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        AppUtils.showProgress(host.context);
        String as[][] = new String[2][2];
        as[0][0] = "serviceType";
        as[0][1] = "MBS0000360";
        as[1][0] = "payPwd";
        as[1][1] = AppUtils.sha1Hex(host.passwordInput.getText().toString());

        ServiceRequest servicerequest = new ServiceRequest(as);
        TaskDispatcher.getInstance().execute(servicerequest, host.callback);
    }
}
