package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

// The chosen account goes back as result 100 with "acct" (and "search_acct" as the partial page reads it)
final class AccountItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityInnerouterAccountList list;

	AccountItemClickListener(ActivityInnerouterAccountList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("acct", list.accountNumbers[position]);
		intent.putExtra("search_acct", list.accountNumbers[position]);
		list.setResult(100, intent);
		list.finish();
	}
}
