/*
 * Click handler on farmersMerchantList_query that requests the next page of 取款点 using the criteria
 * stored on the activity. The reply goes to the activity's queryCallback through
 * TaskDispatcher.executeAlt. A tap flagged by isDoubleClick is dropped.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

final class MerchantSearchClickListener implements View.OnClickListener {

    final farmersMerchantList_query activity;

    MerchantSearchClickListener(farmersMerchantList_query activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            AppUtils.showProgress(this.activity.context);

            // Ten pairs: the service code, six filter fields copied from the activity, a start
            // position, a page size, and operTyp "1".
            String[][] parameters = new String[10][2];
            // 交易编码
            parameters[0][0] = "serviceType";
            parameters[0][1] = "MBS5000110";

            // 所在市
            parameters[1][0] = "cityId";
            parameters[1][1] = this.activity.cityId;

            // 所在县
            parameters[2][0] = "countyId";
            parameters[2][1] = this.activity.countyId;

            // 地址
            parameters[3][0] = "address";
            parameters[3][1] = this.activity.address;

            // 联系人
            parameters[4][0] = "contact";
            parameters[4][1] = this.activity.contact;

            // 取款点名称
            parameters[5][0] = "merName";
            parameters[5][1] = this.activity.merName;

            // 取款点编号
            parameters[6][0] = "merNode";
            parameters[6][1] = this.activity.merNode;

            // The start position is the number already loaded. With 8 merchants held, the request
            // starts at 8 and asks for 4 more. MerchantPageCallback treats a reply of exactly 4
            // rows as a full page.
            parameters[7][0] = "turnPageBgnPos";
            parameters[7][1] = String.valueOf(this.activity.merchants.size());
            // 每页记录数
            parameters[8][0] = "turnPageShowQnt";
            parameters[8][1] = "4";

            // 操作类型
            parameters[9][0] = "operTyp";
            parameters[9][1] = "1";

            ServiceRequest request = new ServiceRequest(parameters);
            TaskDispatcher.getInstance().executeAlt(request,
                    this.activity.queryCallback);
        }
    }
}
