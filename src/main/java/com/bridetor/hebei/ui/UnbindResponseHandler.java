/*
 * Handles the unbind reply for ActivityRelease. On success it shows a dialog whose confirm button
 * clears the session through UnbindDialogOkListener, and other reply codes show an error dialog.
 */
package com.bridetor.hebei.ui;

import android.app.AlertDialog;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class UnbindResponseHandler implements ResponseListener
{
    final ActivityRelease host;

    UnbindResponseHandler(ActivityRelease activityrelease)
    {
        host = activityrelease;
    }

    @Override
    public final void onResponse(Response response)
    {
        AppUtils.cancelProgress();
        if(response.msgProCd.equals(RequestManager.zeroPassword))
        {
            AppUtils.cancelProgress();
            // The builder is kept in the static ActivityRelease.dialogBuilder. Because the dialog
            // is cancelable, closing it with back dismisses it without clearing the session.
            ActivityRelease.dialogBuilder = new AlertDialog.Builder(host.context);
            ActivityRelease.dialogBuilder.setTitle("\u63D0\u793A").setMessage("\u624B\u673A\u89E3\u7ED1\u6210\u529F\uFF0C\u73B0\u5728\u60A8\u53EF\u4EE5\u5728\u4EFB\u610F\u624B\u673A\u767B\u9646\uFF0C\u8BF7\u9000\u51FA\u91CD\u65B0\u767B\u5F55\u3002").setCancelable(true).setPositiveButton("\u786E\u8BA4", new UnbindDialogOkListener(this)).show();
        } else
        {
            AppUtils.showErrorDialog(host.context, response.msgProCd, "\u63D0\u793A", response.msgDesc);
        }
    }
}
