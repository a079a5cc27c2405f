/*
 * City-load button handler on ActivityMerchantInquery. Unless the tap is a double click, it stores
 * level "2" with an empty parentId on the activity and shows progress. It then sends the
 * MBS0000400 request through TaskDispatcher.execute to cityPickListener.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

/**
 * 读取所在市点击监听器。
 */
final class ProvinceLoadClickListener implements View.OnClickListener {

    final ActivityMerchantInquery activity;

    ProvinceLoadClickListener(ActivityMerchantInquery activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            // Both values are stored on the activity before being copied into the request. The
            // county load later overwrites them with level "3" and cityId.
            activity.level = "2";
            activity.parentId = "";
            AppUtils.showProgress(activity.context);

            String[][] parameters = new String[3][2];
            // 交易编码
            parameters[0][0] = "serviceType";
            parameters[0][1] = "MBS0000400";

            // 查询级别
            parameters[1][0] = "level";
            parameters[1][1] = activity.level;
            // 父编码
            parameters[2][0] = "parentId";
            parameters[2][1] = activity.parentId;

            ServiceRequest request = new ServiceRequest(parameters);
            TaskDispatcher.getInstance().execute(request,
                    activity.cityPickListener);
        }

    }

}
