/*
 * County-load button handler on ActivityMerchantInquery, which needs a city chosen first. With an
 * empty cityId it shows a dialog and sends nothing. Otherwise it stores level "3" and cityId as
 * parentId on the activity and shows progress. It then sends the same MBS0000400 service used by
 * ProvinceLoadClickListener, with the reply going to countyPickListener.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

/**
 * 读取所在县点击监听器。
 */
final class CountyLoadClickListener implements View.OnClickListener {

    final ActivityMerchantInquery activity;

    CountyLoadClickListener(ActivityMerchantInquery activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            if (AppUtils.isEmpty(activity.cityId)) {
                AppUtils.showDialogWithBack(activity.context, "提示",
                        "请先查询所在市");
            } else {
                // One level below the city load: the request carries level 3 and parentId equal to
                // the current cityId. Both values are kept on the activity as well as being sent.
                activity.level = "3";
                activity.parentId = activity.cityId;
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
                        activity.countyPickListener);
            }
        }

    }

}
