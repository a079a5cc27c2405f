/*
 * Supplies list rows for ActivityBankDATA1 and picks its data source from the activity's flag.
 * Mode 2 lists bankItems by name, and modes 3 and 4 list provinceList strings. Any other flag
 * gives an empty list. Every row inflates bank_list_item afresh and stores its text view in the
 * activity's titleView field.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.cache.BankOpenInfo;

final class BankDataAdapter extends BaseAdapter {
    public BankDataAdapter(ActivityBankDATA1 activityBankDATA,
                           Context paramContext) {
        this.activity = activityBankDATA;
        this.inflater = ((LayoutInflater) paramContext
                .getSystemService("layout_inflater"));
    }

    private final LayoutInflater inflater;
    final ActivityBankDATA1 activity;

    /*
      * @see android.widget.Adapter#getCount()
      */
    @Override
    public final int getCount() {
        // The count follows the same flag switch as getView. For example, flag 3 with 31 provinces
        // yields 31 rows, and flag 1 falls to default and yields 0.
        int count = 0;
        switch (this.activity.flag) {
            case 2:
                count = this.activity.bankItems.size();
                break;
            case 3:
            case 4:
                count = this.activity.provinceList.size();
                break;
            default:
                break;
        }
        return count;
    }

    /*
      * @see android.widget.Adapter#getItem(int)
      */
    @Override
    public final Object getItem(int paramInt) {
        // The position itself serves as both item and id, so click handlers have to look up the
        // data in the activity's lists by index.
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
        // paramView is never reused, so every call inflates a new row.
        View view = this.inflater.inflate(R.layout.bank_list_item,
                null);
        // Because the text view is written into the activity's field, titleView always refers to
        // the row built most recently.
        this.activity.titleView = ((TextView) view
                .findViewById(R.id.text_bank));
        switch (this.activity.flag) {
            case 2:
                // bankItems entries are cast to BankOpenInfo, so an entry of another type throws
                // ClassCastException here.
                this.activity.titleView
                        .setText(((BankOpenInfo) this.activity.bankItems
                                .get(paramInt)).getName());
                break;
            case 3:
            case 4:
                this.activity.titleView.setText(this.activity.provinceList
                        .get(paramInt));
                break;
        }
        return view;
    }
}
