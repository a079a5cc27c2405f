/*
 * Reads the list activity's parallel arrays on every call, so the row count and contents follow
 * whatever those fields hold when the ListView asks.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

// Rows of ActivityInnerouterAccountList: account number, then type and branch
final class AccountListAdapter extends BaseAdapter {
	final ActivityInnerouterAccountList list;
	LayoutInflater inflater;

	AccountListAdapter(ActivityInnerouterAccountList list, Context context) {
		this.list = list;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The count comes from accountCount, not from an array length, so accountNumbers,
		// accountTypes and branchNames must each hold at least that many entries.
		return list.accountCount;
	}

	@Override
	public Object getItem(int position) {
		return list.accountNumbers[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row is reused as it is, and both texts are set below on every call, so no
			// values from its earlier position remain.
			convertView = inflater.inflate(android.R.layout.simple_list_item_2, null);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(list.accountNumbers[position]);
		// A null type or branch shows as empty; for example, type "活期" with a null branch gives
		// "活期  ".
		String type = list.accountTypes[position] == null ? "" : list.accountTypes[position];
		String branch = list.branchNames[position] == null ? "" : list.branchNames[position];
		((TextView) convertView.findViewById(android.R.id.text2)).setText(type + "  " + branch);
		return convertView;
	}
}
