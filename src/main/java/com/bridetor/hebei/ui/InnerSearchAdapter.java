/*
 * Renders account rows showing number, opening branch and type from ActivityInnerSearch's arrays.
 * When accountItems is null it reports zero rows.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class InnerSearchAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    final ActivityInnerSearch activity;

    public InnerSearchAdapter(ActivityInnerSearch activity, Context context) {
        this.activity = activity;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return activity.accountItems != null ? activity.accountItems.length : 0;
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
        // A new row is inflated on every call, and its three TextViews are written into the
        // activity's fields, which are left pointing at the last row built.
        View rowView = inflater.inflate(R.layout.account_inner_item, null);
        activity.acctNumView = (TextView) rowView
                .findViewById(R.id.inner_accountNum);
        activity.openBranchView = (TextView) rowView
                .findViewById(R.id.inner_acctTyp);
        activity.typeView = (TextView) rowView
                .findViewById(R.id.inner_acctOrg);
        if (activity.accountItems != null) {
            activity.acctNumView
                    .setText(activity.acctNbs[position]);
            // A null branch name leaves the text from the freshly inflated layout in place.
            if (activity.openBranchNames[position] != null)
                activity.openBranchView.setText(activity.openBranchNames[position]);
            activity.typeView
                    .setText(activity.acctTypes[position]
                            .trim());
        }
        return rowView;
    }
}
