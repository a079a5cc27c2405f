/*
 * Appends a further page of search results. Each record is mapped to an array and then to a
 * display map and added to rawList. The adapter and the list height are then refreshed. The
 * load-more button is hidden once the rows left fit in one page.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.view.View;

import java.util.HashMap;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class SearchListResponseHandler implements ResponseListener
{

	final LoanInquerySearchList list;

	SearchListResponseHandler(LoanInquerySearchList list)
	{
		super();
		this.list = list;
	}

	@Override
	public void onResponse(Response response)
	{
		AppUtils.cancelProgress();
		String errorCode = response.msgProCd;
		if (errorCode.equals(RequestManager.zeroPassword))
		{
			int total = Integer.parseInt((String) response.extraFields.get("turnPageTotalQnt"));
			
			// vacancy is measured before this page is added; a total of 12 with 5 rows held gives
			// 7, which is more than pageSize 5, so the button stays visible.
			int vacancy  = total-list.rawList.size();
			// 剩余条数不超过一页时隐藏加载更多
			if(vacancy<=list.pageSize)
			{
				list.searchButton.setVisibility(View.GONE);
			}
			for (int i = 0; i < response.records.length; i++)
			{
				String[] fields = RepayFieldMapper.getInstance().toArrayFromTable(response.records[i], list.menuIndex);
				HashMap data = RepayFieldMapper.getInstance().toMap(fields, list.menuIndex);
				list.rawList.add(data);
			}
			list.appendItems(response.records.length);
			list.adapter.notifyDataSetChanged();
			AppUtils.adjustListViewHeight(list.listView);
		} else
		{
			AppUtils.showErrorDialog(list.context, response.msgProCd, "提示", response.msgDesc);
		}
	}
}
