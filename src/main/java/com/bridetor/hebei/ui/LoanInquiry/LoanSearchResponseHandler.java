/*
 * Handles the first page of a loan search. On success it caps the reported total at five and
 * converts that many records into field arrays for the current menu. It then opens the result list
 * with those arrays plus the query dates, account, service code and title. A zero total shows the
 * menu's empty-result message, and a failure code shows the reply's error text.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Intent;
import android.os.Bundle;

import java.util.Hashtable;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class LoanSearchResponseHandler implements ResponseListener
{

	final LoanInquerySearch search;

	LoanSearchResponseHandler(LoanInquerySearch search)
	{
		super();
		this.search = search;
	}

	@Override
	public final void onResponse(Response response)
	{
		// 取消转圈
		AppUtils.cancelProgress();
		String errorCode = response.msgProCd;
		if (errorCode.equals(RequestManager.zeroPassword))
		{
			Bundle bundle = new Bundle();
			int total = Integer.parseInt((String) response.extraFields.get("turnPageTotalQnt"));
			// isover is true when five or more records exist; a total of 12 gives isover true and
			// total 5, while a total of 3 stays 3.
			boolean isover = total >= 5 ? true : false;
			if (total >= 5)
			{
				total = 5;
			}
			bundle.putBoolean("isover", isover);
			bundle.putInt("turnPageTotalQnt", total);
			if (total != 0)
			{
				for (int i = 0; i < total; i++)
				{
					// records must hold at least total entries, or this index throws.
					Hashtable table = response.records[i];
					String[] right = RepayFieldMapper.getInstance().toArrayFromTable(table, search.menuIndex);
					bundle.putStringArray("right" + i, right);
				}
				bundle.putString("stDate", search.startDateText.replace("-", ""));
				bundle.putString("endDate", search.endDateText.replace("-", ""));
				bundle.putString("loan_menu_acctnum", search.acctNum);
				bundle.putString("loan_menu_type", search.acctType);
				bundle.putString("serviceType", search.serviceCodes[search.menuIndex - 1]);
				bundle.putString("menuTitle", search.menuTitle);
				bundle.putInt("menu", search.menuIndex);
				Intent intent = new Intent(search.context, LoanInquerySearchList.class);
				intent.putExtras(bundle);
				search.startActivityForResult(intent, 10);
			} else
			{
				// emptyMessages is indexed like serviceCodes, by
				// menuIndex - 1.
				AppUtils.showErrorDialog(search.context, response.msgProCd, "提示", search.emptyMessages[search.menuIndex - 1]);
			}
		} else
		{
			AppUtils.showErrorDialog(search.context, response.msgProCd, "提示", response.msgDesc);
		}
	}

}
