/*
 * Lists the static ActivityBankName.bankNames array, one bank_list_item row per name. Because the
 * array is static, every BankNameAdapter instance shows the same names.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

/**
 * Adapter for the bank name list.
 *
 */
final class BankNameAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final ActivityBankName activity;

    public BankNameAdapter(ActivityBankName activityBankName,
                           Context paramContext) {
        this.activity = activityBankName;
        inflater = (LayoutInflater) paramContext
                .getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        // A null array gives an empty list; otherwise there is one row per name, so five names
        // give five rows.
        return ActivityBankName.bankNames != null ? ActivityBankName.bankNames.length
                : 0;
    }

    /*
      * @see android.widget.Adapter#getItem(int)
      */
    @Override
    public final Object getItem(int position) {
        return position;
    }

    /*
      * @see android.widget.Adapter#getItemId(int)
      */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /*
      * @see android.widget.Adapter#getView(int, android.view.View,
      * android.view.ViewGroup)
      */
    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // A new row is inflated on every call instead of reusing paramView.
        View view = inflater.inflate(R.layout.bank_list_item, null);
        // The activity's titleView is reassigned to this row's text view each time, so it ends up
        // holding the last row built.
        activity.titleView = ((TextView) view.findViewById(R.id.text_bank));
        if (ActivityBankName.bankNames != null) {
            activity.titleView.setText(ActivityBankName.bankNames[paramInt]);
        }
        return view;
    }
}
