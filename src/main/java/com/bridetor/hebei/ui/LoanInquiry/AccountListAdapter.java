/*
 * Adapter that draws one row per entry of the activity's acctArray. The left text shows the
 * account and the right text shows the typeArray entry at the same index. Both arrays are read
 * from the activity on each call rather than copied, so a later assignment shows up once the list
 * is redrawn.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

/**
 * 贷款账号列表: 每行左侧贷款账号, 右侧贷款品种 (acctArray/typeArray 同下标)
 */
final class AccountListAdapter extends BaseAdapter {
	final LoanInquiryAccountList activity;
	private final LayoutInflater mInflater;

	public AccountListAdapter(LoanInquiryAccountList list, Context context) {
		super();
		activity = list;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		// The adapter is set before onCreate reads the extras, so the arrays are read on each call.
		return activity.acctArray != null ? activity.acctArray.length : 0;
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position itself, not the account string, so a caller has to index acctArray
		// itself.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A row view is inflated only when the list passes no convertView to reuse.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.default_info_list_item, null);
		}
		TextView acctText = (TextView) convertView.findViewById(R.id.LeftItemText);
		TextView typeText = (TextView) convertView.findViewById(R.id.RightItemText);
		acctText.setText(activity.acctArray[position]);
		// A missing or shorter typeArray leaves the right text empty instead of throwing. For
		// example, three accounts with two types leave row 2 blank.
		typeText.setText(activity.typeArray != null && position < activity.typeArray.length ? activity.typeArray[position] : "");
		return convertView;
	}
}
