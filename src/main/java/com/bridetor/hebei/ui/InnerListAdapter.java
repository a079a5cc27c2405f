/*
 * Builds the account list rows from acctNbs and acctTypeNames on ActivityInnerList. When
 * accountItems is null it falls back to three placeholder rows.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class InnerListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    final ActivityInnerList activity;

    public InnerListAdapter(ActivityInnerList activity, Context context) {
        this.activity = activity;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        // With no data it reports three rows, matching the placeholder text getView writes in that
        // case.
        return activity.accountItems != null ? activity.accountItems.length : 3;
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
        // Every call inflates a fresh row without using convertView. It stores that row's two
        // TextViews in the activity's titleView and subtitleView, so those fields always point at
        // the most recently built row.
        View rowView = inflater.inflate(R.layout.inner_gather_item, null);
        activity.titleView = (TextView) rowView.findViewById(R.id.inner_gather_num);
        activity.subtitleView = (TextView) rowView.findViewById(R.id.inner_gather_nm);
        if (activity.accountItems != null) {
            // Indexing assumes acctNbs and acctTypeNames are at least as long as accountItems.
            activity.titleView.setText(activity.acctNbs[position]);
            activity.subtitleView.setText(activity.acctTypeNames[position]);
        } else {
            activity.titleView.setText("123456789");
            activity.subtitleView.setText("张三丰");
        }
        return rowView;
    }
}
