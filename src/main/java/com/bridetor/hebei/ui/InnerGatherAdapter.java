/*
 * Supplies payee rows, each with an account number and a name, to the gather list, reading arrays
 * held on ActivityInnerGather. Rows are recycled through ViewHolder tags, so a reused view skips
 * inflation and view lookups.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class InnerGatherAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    final ActivityInnerGather activity;

    public InnerGatherAdapter(ActivityInnerGather activity, Context context) {
        this.activity = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        // The count follows accountItems, but getView indexes payeeAccounts and payeeNames, so
        // those arrays must be at least as long as accountItems.
        return activity.accountItems != null ? activity.accountItems.length : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself rather than a data object.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so one is inflated and a new holder
        // attached. Otherwise the holder stored in the row's tag is reused.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.inner_gather_item, null);
            holder = new ViewHolder();
            holder.numText = (TextView) rowView.findViewById(R.id.inner_gather_num);
            holder.nameText = (TextView) rowView.findViewById(R.id.inner_gather_nm);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        if (activity.accountItems != null) {
            holder.numText.setText(activity.payeeAccounts[position]);
            holder.nameText.setText(activity.payeeNames[position]);
        }
        return rowView;
    }
}
