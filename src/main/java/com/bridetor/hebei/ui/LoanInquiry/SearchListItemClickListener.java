/*
 * Opens the detail screen for a tapped result row: the row's display map is turned back into an
 * ordered array for the current menu and sent with the account, menu index and title.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class SearchListItemClickListener implements AdapterView.OnItemClickListener
{

	final LoanInquerySearchList list;

	SearchListItemClickListener(LoanInquerySearchList list)
	{
		super();
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		HashMap table = (HashMap) list.rawList.get(position);
		// 生成Intent
		Bundle bundle = new Bundle();
		// Rows added by SearchListResponseHandler come from toMap, so the array keeps the
		// reformatted dates and the currency suffix.
		String[] right = RepayFieldMapper.getInstance().toArrayFromMap(table, list.menuIndex);
		bundle.putStringArray("right", right);

		bundle.putString("loan_menu_acctnum", list.acctNum);
		bundle.putInt("menu", list.menuIndex);
		bundle.putString("menuTitle", list.menuTitle);
		Intent intent = new Intent(list.context, LoanInquerySearchListDetails.class);
		intent.putExtras(bundle);
		list.startActivityForResult(intent, 10);
	}
}
