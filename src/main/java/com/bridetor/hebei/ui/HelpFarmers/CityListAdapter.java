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

    public CityListAdapter(ActivityProvinceInquery context1, Context context) {
        this.activity = context1;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private final LayoutInflater inflater;

    @Override
    public final int getCount() {
        // A null names array gives an empty list instead of throwing.
        return activity.names != null ? activity.names.length : 0;
    };

    @Override
    public final Object getItem(int arg0) {
        // Returns the position itself, not the name.
        return arg0;
    }

    @Override
    public final long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call, whatever convertView holds.
        convertView = this.inflater.inflate(R.layout.bank_list_item, null);
        // itemText is overwritten on each call and ends up holding the last row built.
        this.activity.itemText = (TextView) convertView.findViewById(R.id.text_bank);
        if (activity.names != null) {
            this.activity.itemText.setText(this.activity.names[position]);
        }

        return convertView;
    }

}
