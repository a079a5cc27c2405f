/*
 * Turns the accounts of GatherInnerList into rows that show an account number and a name. The row
 * count comes from accounts, but the text comes from the parallel arrays acctNos and names, so
 * each of those needs at least as many entries. Each getView call inflates a fresh row and leaves
 * its two TextViews in the list's fields.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

final class GatherAdapter extends BaseAdapter {
	final GatherInnerList list;
	private final LayoutInflater inflater;

	public GatherAdapter(GatherInnerList list2, Context paramContext) {
		list = list2;
		inflater = (LayoutInflater) paramContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		int infosCount;
		// A null accounts array gives zero rows.
		if (list.accounts != null) {
			AppUtils.logDebug("infos = " + list.accounts.length);
			infosCount = list.accounts.length;
		} else {
			AppUtils.logDebug("infos = 3");
			infosCount = 0;
		}
		return infosCount;
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View itemView = inflater.inflate(R.layout.acct_gather_mag_item, null);
		list.numText = (TextView) itemView.findViewById(R.id.gather_mag_num);
		list.nameText = (TextView) itemView.findViewById(R.id.gather_mag_name);
		if (null != list.accounts) {
			list.numText.setText(list.acctNos[position]);
			list.nameText.setText(list.names[position]);
		}
		return itemView;
	}
}
