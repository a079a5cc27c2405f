/*
 * Feeds ActivityBankData2's list view from the activity's ptyList of BankItem, building one
 * bank_list_item row per entry that shows its bankName. getCount reads ptyList's size on every
 * call, so entries appended to ptyList show up after notifyDataSetChanged.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.BankItem;

final class BankListAdapter extends BaseAdapter {
    public BankListAdapter(ActivityBankData2 activityBankData,
                           Context paramContext) {
        this.activity = activityBankData;
        // bankCount starts at ptyList's size, so ptyList must be non-null when the adapter is
        // constructed.
        this.bankCount = this.activity.ptyList.size();
        this.inflater = ((LayoutInflater) paramContext
                .getSystemService("layout_inflater"));
    }

    /**
     * bankCount is package-visible so that BankListMessageHandler can add to it.
     */
    int bankCount;
    private LayoutInflater inflater;
    final ActivityBankData2 activity;

    /*
      * @see android.widget.Adapter#getCount()
      */
    @Override
    public final int getCount() {
        // A null or empty ptyList both give 0 rows; otherwise every entry gets a row, so 25 banks
        // give 25 rows.
        return this.activity.ptyList != null
                && this.activity.ptyList.size() > 0 ? this.activity.ptyList
                .size() : 0;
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
        View view = this.inflater.inflate(R.layout.bank_list_item,
                null);
        // Each row built overwrites the activity's titleView, leaving it pointing at the latest
        // row only.
        this.activity.titleView = ((TextView) view
                .findViewById(R.id.text_bank));
        if (this.activity.ptyList != null) {
            this.activity.titleView
                    .setText(((BankItem) this.activity.ptyList.get(paramInt)).bankName);
        }
        return view;
    }
}
