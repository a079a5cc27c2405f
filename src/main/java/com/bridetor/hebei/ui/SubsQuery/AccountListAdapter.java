/*
 * Lists account rows for SubsQueryAccountList, reading each row from the activity's items list of
 * maps keyed by acctFieldNames. Each getView call inflates a fresh row, stores its five TextViews
 * in the activity's own fields and fills them from the map at that position. Those activity fields
 * are overwritten by every later call, so they hold only the views of the row built most recently.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

import java.util.HashMap;

/**
 * 账户列表
 * 
 */
final class AccountListAdapter extends BaseAdapter {
	final SubsQueryAccountList activity;
	/**
	 * Size taken once in the constructor; getCount does not use it and reads items itself.
	 */
	int listSize;
	private final LayoutInflater mInflater;

    public AccountListAdapter(SubsQueryAccountList list, Context context) {
        super();
        activity = list;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // items must be non-null here, while getCount treats a null list as zero rows.
        listSize = list.items.size();
    }
	
	@Override
	public final int getCount() {
		return activity.items != null ? activity.items.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position, not the row map; callers such as AccountItemClickListener read the
		// data from activity.items.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused: every call inflates a new row with no parent.
		convertView = mInflater.inflate(R.layout.subcript_acctquery_item, null);
		
		activity.stockAcctText  = (TextView) convertView.findViewById(R.id.stockAcct);
		activity.merchAcctText  = (TextView) convertView.findViewById(R.id.merchAcct);
		activity.stockNumText   = (TextView) convertView.findViewById(R.id.quaStockNum);
		activity.stockBgnDtText = (TextView) convertView.findViewById(R.id.stockBgnDt);
		activity.openBrchText   = (TextView) convertView.findViewById(R.id.openBrchNm);
		// Values are looked up by acctFieldNames index, so that array's order decides which view
		// shows which field. For example, index 3, stockBgnDt, goes to stockBgnDtText.
		if (activity.items != null) {		
			// Each value is cast to CharSequence, so the map must hold text or null under these
			// keys.
			activity.stockAcctText.setText((CharSequence) ((HashMap) activity.items.get(position)).get(SubsQueryFieldMap
					.getInstance().acctFieldNames[0]));
			activity.merchAcctText.setText((CharSequence) ((HashMap) activity.items.get(position)).get(SubsQueryFieldMap
					.getInstance().acctFieldNames[1]));
			activity.stockNumText.setText((CharSequence) ((HashMap) activity.items.get(position)).get(SubsQueryFieldMap
					.getInstance().acctFieldNames[2]));
			activity.stockBgnDtText.setText((CharSequence) ((HashMap) activity.items.get(position)).get(SubsQueryFieldMap
					.getInstance().acctFieldNames[3]));
			activity.openBrchText.setText((CharSequence) ((HashMap) activity.items.get(position)).get(SubsQueryFieldMap
					.getInstance().acctFieldNames[4]));
		}
		return convertView;
	}
}
