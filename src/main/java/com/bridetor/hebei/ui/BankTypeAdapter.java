/*
 * Shows the activity's bankClasses array in ActivityBankType's list, one bank_list_item row per
 * entry. The position stands for both the item and the id, so BankTypeItemClickListener indexes
 * bankClasses by position.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class BankTypeAdapter extends BaseAdapter {
    public BankTypeAdapter(ActivityBankType activityBankType,
                           Context paramContext) {
        this.activity = activityBankType;
        this.inflater = ((LayoutInflater) paramContext
                .getSystemService("layout_inflater"));
    }

    private final LayoutInflater inflater;
    final ActivityBankType activity;

    /*
      * @see android.widget.Adapter#getCount()
      */
    @Override
    public final int getCount() {
        // A null bankClasses yields 0 rows; otherwise there is one row per entry, so 8 types give
        // 8 rows.
        return this.activity.bankClasses != null ? this.activity.bankClasses.length
                : 0;
    }

    /*
      * @see android.widget.Adapter#getItem(int)
      */
    @Override
    public final Object getItem(int paramInt) {
        return paramInt;
    }

    /*
      * @see android.widget.Adapter#getItemId(int)
      */
    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    /*
      * @see android.widget.Adapter#getView(int, android.view.View,
      * android.view.ViewGroup)
      */
    @Override
    public final View getView(int paramInt, View paramView,
                              ViewGroup paramViewGroup) {
        // Rows are inflated fresh on every call, and paramView is never reused.
        View view = this.inflater.inflate(R.layout.bank_list_item,
                null);
        // titleView on the activity ends up holding whichever row's text view was built last.
        this.activity.titleView = ((TextView) view
                .findViewById(R.id.text_bank));
        // This guard only matters if bankClasses becomes null after getCount reported rows.
        if (this.activity.bankClasses != null) {
            this.activity.titleView
                    .setText(this.activity.bankClasses[paramInt]);
        }
        return view;
    }
}
