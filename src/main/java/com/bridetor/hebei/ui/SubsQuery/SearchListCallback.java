/*
 * Handles each further page returned for SubsInquerySearchList_1. On the success code it converts
 * every record to a row array and then a display map, appends it to the activity's records, tells
 * appendRows how many rows came in, refreshes the adapter and resizes the list; any other code
 * shows the server's message in an error dialog.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

import java.util.HashMap;

final class SearchListCallback implements ResponseListener
{
    final SubsInquerySearchList_1 activity;
    
    SearchListCallback(SubsInquerySearchList_1 activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(Response response){		
		
		AppUtils.cancelProgress();
	
		/* 完成应答 */
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {

			// 剩余记录不超过一页时隐藏"更多"
			if (Integer.parseInt((String) response.extraFields
					.get("turnPageTotalQnt")) - activity.records.size() <= activity.pageSize) {
				activity.queryButton.setVisibility(View.GONE);
			}

			for (int i = 0; i < response.records.length; i++) {			
				String[] item = SubsQueryFieldMap.getInstance().hashtableToRowArray(response.records[i], activity.menuType);

				HashMap hashItem = SubsQueryFieldMap.getInstance().rowArrayToMap(item, activity.menuType);
				activity.records.add(hashItem);
			}

			activity.appendRows(response.records.length);

			activity.adapter.notifyDataSetChanged();
			AppUtils.adjustListViewHeight(activity.listView);
			return;
		}
		AppUtils.showErrorDialog(activity.ctx, response.msgProCd, "提示",
				response.msgDesc);
    }
}
