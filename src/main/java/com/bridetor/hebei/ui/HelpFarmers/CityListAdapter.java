/*
 * Adapter that shows one row per entry of ActivityProvinceInquery.names, reading the array from
 * the activity on every call.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class CityListAdapter extends BaseAdapter {

    final ActivityProvinceInquery activity;

    public CityListAdapter(ActivityProvinceInquery activity, Context context) {
        this.activity = activity;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private final LayoutInflater inflater;

    @Override
    public final int getCount() {
        // A null names array gives an empty list instead of an exception.
        return activity.names != null ? activity.names.length : 0;
    };

    /**
     * Item and id are both the position itself; CityItemClickListener uses that position to index
     * the activity's arrays.
     */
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
        // A fresh row is inflated on each call, ignoring convertView. Its TextView is stored in
        // the shared activity.itemText, so that field ends up holding the row bound last.
        convertView = this.inflater.inflate(R.layout.bank_list_item, null);
        this.activity.itemText = (TextView) convertView.findViewById(R.id.text_bank);
        if (activity.names != null) {
            this.activity.itemText.setText(this.activity.names[position]);
        }

        return convertView;
    }

}
