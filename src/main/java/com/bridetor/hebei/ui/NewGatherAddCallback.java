/*
 * Handles the reply to adding a payee from ActivityNewGather. When msgProCd equals
 * RequestManager.zeroPassword, it shows a toast and dispatches a PayeeListRequest whose reply goes
 * to the activity's payeeListCallback. Any other code shows an error dialog with the reply's code
 * and description. The activity is neither closed nor updated here.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AddPayeeCallback;
import com.bridetor.hebei.model.request.PayeeListRequest;
import com.bridetor.hebei.model.response.AddPayeeResponse;
import com.bridetor.hebei.util.AppUtils;

final class NewGatherAddCallback implements AddPayeeCallback {

    final ActivityNewGather gather;

    NewGatherAddCallback(ActivityNewGather newGatherActivity) {
        gather = newGatherActivity;
    }

    @Override
    public final void onResponse(AddPayeeResponse response) {
        if (response.msgProCd.equals(RequestManager.zeroPassword)) {
            AppUtils.showToast(gather.context, "添加行内常用收款人成功");

            PayeeListRequest request = new PayeeListRequest();
            // On success the payee list is requested again with queryType "0", and the reply goes
            // to gather.payeeListCallback.
            request.queryType = "0";
            TaskDispatcher.getInstance().execute(request, gather.payeeListCallback);
        } else {
            AppUtils.showErrorDialog(gather.context, response.msgProCd, "提示", response.msgDesc);
        }
    }
}
