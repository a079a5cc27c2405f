/*
 * When the dialog button is pressed, sends the typed payment password under service type
 * MBS0000360 as a SHA-1 hex digest, and the host's callback receives the reply.
 */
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
        // The progress indicator stays up until a reply handler calls AppUtils.cancelProgress.
        AppUtils.showProgress(host.context);
        // Each row is one name and value pair handed to ServiceRequest.
        String params[][] = new String[2][2];
        params[0][0] = "serviceType";
        params[0][1] = "MBS0000360";
        params[1][0] = "payPwd";
        params[1][1] = AppUtils.sha1Hex(host.passwordInput.getText().toString());

        ServiceRequest request = new ServiceRequest(params);
        TaskDispatcher.getInstance().execute(request, host.callback);
    }
}
