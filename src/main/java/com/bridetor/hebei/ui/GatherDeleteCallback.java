package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.DeletePayeeListener;
import com.bridetor.hebei.model.request.PayeeListRequest;
import com.bridetor.hebei.model.response.GatherDeleteResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * After a payee is deleted, requests the payee list again and lets payeeCallback handle the reply.
 */
final class GatherDeleteCallback implements DeletePayeeListener {
    /**
     * @param activityGatherDel activity of gather delete
     */
    GatherDeleteCallback(ActivityGatherDel activityGatherDel) {
        activity = activityGatherDel;
    }

    final ActivityGatherDel activity;

    /*
      * @see
      * com.bridetor.hebei.entity.listener.DeletePayeeListener#onResponse(com.bridetor.hebei.entity.response
      * .GatherDeleteResponse)
      */
    @Override
    public final void onResponse(GatherDeleteResponse response) {
        // remove progress
        AppUtils.cancelProgress();
        String resultCode = response.msgProCd;
        if (resultCode.equals(RequestManager.zeroPassword)) { // 操作成功
            AppUtils.showToast(this.activity.context, "删除行内常用收款人成功");
            // The reload sends queryType "0" through execute. The progress was cancelled above
            // and is not shown again during the reload.
            PayeeListRequest request = new PayeeListRequest();
            request.queryType = "0";
            TaskDispatcher.getInstance().execute(request,
                    this.activity.payeeCallback);
        } else {
            // Any other result code shows the server's message and no reload is made.
            AppUtils.showErrorDialog(this.activity.context, resultCode, "提示",
                    response.msgDesc);
        }
    }
}
