package com.bridetor.hebei.ui.SubsQuery;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.net.listener.ResponseListener;
import com.bridetor.hebei.net.response.Response;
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
		
		// Progress is dismissed before the code check, so it closes on error responses too.
		AppUtils.cancelProgress();
	
		/* 完成应答 */
		if (response.code.equals(RequestManager.zeroPassword)) {

			// 剩余记录不超过一页时隐藏"更多"
			if (Integer.parseInt((String) response.fields
					.get("turnPageTotalQnt")) - activity.records.size() <= activity.pageSize) {
				activity.moreButton.setVisibility(8);
			}

			// Each row goes through the array and then the map conversion, so records hold
			// formatted values with 元 and % suffixes.
			for (int i = 0; i < response.rows.length; i++) {			
				String[] item = SubsQueryFieldMap.getInstance().hashtableToRowArray(response.rows[i], activity.menuType);

				HashMap hashItem = SubsQueryFieldMap.getInstance().rowArrayToMap(item, activity.menuType);
				activity.records.add(hashItem);
			}

			activity.appendRows(response.rows.length);

			activity.listAdapter.notifyDataSetChanged();
			AppUtils.adjustListViewHeight(activity.listView);
			return;
		}
		// Any other code shows the server's own message.
		AppUtils.showErrorDialog(activity.ctx, response.code, "提示",
				response.message);
    }
}
