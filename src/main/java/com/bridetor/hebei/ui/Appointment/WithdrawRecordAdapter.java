/*
 * Supplies list rows for ActivityWithdrawQueryList from arrays held on that activity, and takes
 * its row count from queryList.itemCount.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class WithdrawRecordAdapter extends BaseAdapter {
	final ActivityWithdrawQueryList queryList;
	private final LayoutInflater inflater;

	public WithdrawRecordAdapter(ActivityWithdrawQueryList queryList, Context context) {
		this.queryList = queryList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Each of tranAmts, resIds, exprs, statuses and memos needs at least this many entries,
		// since getView indexes them by position.
		return queryList.itemCount;
	}

	@Override
	public Object getItem(int item) {
		return item;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is replaced by a freshly inflated row on every call. The looked-up TextViews
		// are stored on queryList fields, which each later row overwrites.
		convertView = inflater.inflate(R.layout.withdrawlist_item, null);
		queryList.amountView = (TextView) convertView.findViewById(R.id.withdraw_amt);
		queryList.residView = (TextView) convertView.findViewById(R.id.withdraw_drawnum);
		queryList.exprView = (TextView) convertView.findViewById(R.id.withdraw_time);
		queryList.statusView = (TextView) convertView.findViewById(R.id.withdraw_stt);
		queryList.memoView = (TextView) convertView.findViewById(R.id.withdraw_memo);
		// The amount gets the 元 suffix, so a tranAmts entry of "500" shows as "500元".
		queryList.amountView.setText(queryList.tranAmts[position] + "元");
		queryList.residView.setText(queryList.resIds[position]);
		queryList.exprView.setText(queryList.exprs[position]);
		queryList.statusView.setText(queryList.statuses[position]);
		queryList.memoView.setText(queryList.memos[position]);
		return convertView;
	}
}
