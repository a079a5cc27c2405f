/*
 * Builds one account_child_msg_item row per sub-account for ActivityChildMsg, reading parallel
 * arrays on the activity (styles, startDates, limitTimes, moneys, avlMoneys, rates, statuses) at
 * the row's position. Every row inflates a new view and rebinds the activity's text view fields to
 * it, so those fields point at the last row built. The balance, available amount and rate rows are
 * hidden when their value is null. Status text is green for "正常" and red otherwise. When details
 * is null, fixed literal values are shown instead.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

final class ChildMsgAdapter extends BaseAdapter {
    public ChildMsgAdapter(ActivityChildMsg activityChildMsg,
                           Context paramContext) {
        activity = activityChildMsg;
        inflater = ((LayoutInflater) paramContext
                .getSystemService("layout_inflater"));
    }

    final ActivityChildMsg activity;
    private final LayoutInflater inflater;

    /*
      * @see android.widget.Adapter#getCount()
      */
    @Override
    public final int getCount() {
        // The row count comes from the activity's count field, not from the arrays. When details
        // is set, count must not exceed the arrays' lengths, or indexing throws
        // ArrayIndexOutOfBoundsException.
        return this.activity.count;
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
        // paramView is not reused, so each call inflates a new row.
        View view = this.inflater.inflate(R.layout.account_child_msg_item, null);
        // These assignments overwrite the activity's view fields, so after scrolling they refer to
        // the most recently built row.
        this.activity.typeView = ((TextView) view
                .findViewById(R.id.account_child_style));
        this.activity.startDateView = ((TextView) view
                .findViewById(R.id.child_msg_date));
        this.activity.periodView = ((TextView) view
                .findViewById(R.id.child_msg_save));
        this.activity.balView = ((TextView) view
                .findViewById(R.id.child_msg_bal));
        this.activity.avlView = ((TextView) view
                .findViewById(R.id.child_msg_avlmoney));
        this.activity.rateView = ((TextView) view
                .findViewById(R.id.child_msg_rate));
        // Opaque black, 0xFF000000.
        this.activity.balView.setTextColor(Color.BLACK);
        this.activity.statusView = ((TextView) view
                .findViewById(R.id.child_msg_stt));
        // details acts only as a switch; the shown values come from the parallel arrays indexed by
        // paramInt.
        if (this.activity.details != null) {
            // The comma-formatted amount is shown first and then replaced by the padDecimal form
            // when moneys[paramInt] is non-null.
            String mMoney = AppUtils.formatMoneyWithComma(this.activity.moneys[paramInt]);
            String mTime = this.activity.startDates[paramInt];
            this.activity.typeView.setText(this.activity.styles[paramInt]);
            this.activity.startDateView.setText(AppUtils
                    .formatYyyyMmDd(mTime));
            this.activity.periodView
                    .setText(this.activity.limitTimes[paramInt]);
            // When the amount is null, this text stays but its row is hidden just below.
            this.activity.balView.setText(mMoney + "元");
            this.activity.statusView.setText(this.activity.statuses[paramInt]);
            if (this.activity.moneys[paramInt] != null) {
                this.activity.balView.setText(AppUtils
                        .padDecimal(this.activity.moneys[paramInt]) + "元");
            } else {
                // A null amount hides both yuerView and yuerLayout, so no empty balance row is
                // left.
                View hideView = view.findViewById(R.id.yuerView);
                LinearLayout hiddenLayout = (LinearLayout) view
                        .findViewById(R.id.yuerLayout);
                hideView.setVisibility(View.GONE);
                hiddenLayout.setVisibility(View.GONE);
            }
            if (this.activity.avlMoneys[paramInt] != null) {
                this.activity.avlView.setText(AppUtils
                        .padDecimal(this.activity.avlMoneys[paramInt]) + "元");
            } else {
                // A null available amount hides avlView and avltable in the same way.
                View hideView = view.findViewById(R.id.avlView);
                LinearLayout hiddenLayout = (LinearLayout) view
                        .findViewById(R.id.avltable);
                hideView.setVisibility(View.GONE);
                hiddenLayout.setVisibility(View.GONE);
            }
            if (this.activity.rates[paramInt] != null) {
                // The stored rate is divided by 10000. For example, "35000" parses to 35000.0,
                // becomes 3.5 and is shown as padDecimal("3.5") plus "%". A non-numeric string
                // throws NumberFormatException.
                double rate = Double.parseDouble(this.activity.rates[paramInt]) / 10000;
                String mRate = rate + "";
                this.activity.rateView.setText(AppUtils.padDecimal(mRate) + "%");
            } else {
                View hideView = view.findViewById(R.id.rateView);
                LinearLayout hiddenLayout = (LinearLayout) view
                        .findViewById(R.id.ratelayout);
                hideView.setVisibility(View.GONE);
                hiddenLayout.setVisibility(View.GONE);
            }
            // statuses[paramInt] must be non-null here, and only the exact string "正常" turns the
            // text green.
            if (this.activity.statuses[paramInt].equals("正常")) {
                this.activity.statusView.setTextColor(Color.GREEN);
            } else {
                this.activity.statusView.setTextColor(Color.RED);
            }
            AppUtils.logDebug("ChildMsg if = "
                    + this.activity.typeView.getText().toString());
        } else {
            // Without details, every row gets the same literal values.
            this.activity.typeView.setText("活期");
            this.activity.startDateView.setText("20101111");
            this.activity.endDateView.setText("20111111");
            this.activity.periodView.setText("三个月");
            this.activity.balView.setText("10000");
            AppUtils.logDebug("ChildMsg else = "
                    + this.activity.typeView.getText().toString());
        }
        // A non-empty term is drawn gray, 0xFF888888.
        if (!this.activity.periodView.getText().toString().equals("")) {
            this.activity.periodView.setTextColor(Color.GRAY);
        }
        return view;
    }
}
