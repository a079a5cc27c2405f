/*
 * Opens ActivityGatherDel for the tapped row, passing the account number and name found at that
 * position in acctNos and names, and waits for a result with request code 10.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class GatherItemClickListener implements AdapterView.OnItemClickListener {
	final GatherInnerList list;

	GatherItemClickListener(GatherInnerList list2) {
		list = list2;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		bundle.putString("inner_gather_num", list.acctNos[position]);
		bundle.putString("inner_gather_nm", list.names[position]);
		Intent intent = new Intent(list.context,
				ActivityGatherDel.class);
		intent.putExtras(bundle);
		list.startActivityForResult(intent, 10);
	}
}
